package com.cyneno.awalsat7aclient.Model;

/**
 * One row of the drawer menu: its icon and its name.
 */
public class MenuModel {

    private int menu_icon;
    private String menu_name;

    public MenuModel(int menu_icon, String menu_name) {
        this.menu_icon = menu_icon;
        this.menu_name = menu_name;
    }

    public int getMenu_icon() {
        return menu_icon;
    }

    public String getMenu_name() {
        return menu_name;
    }
}
