/*
 * Holds one order record as the server returns it; ApiInterface.Orders yields a list of these,
 * which Gson builds from the JSON. Each field is filled by the JSON key in its SerializedName
 * annotation, and every member is a plain getter or setter with no checks or conversion. With the
 * default Gson that GsonConverterFactory.create() uses, the Expose marks have no effect, so fields
 * are matched only by their SerializedName.
 */
package com.cyneno.awalsat7aclient.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrdersModel {

    /**
     * Boxed Integer fields stay null when the response leaves out the key or sends null, so
     * unboxing one into an int throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("client_id")
    @Expose
    private Integer clientId;
    @SerializedName("driver_id")
    @Expose
    private Integer driverId;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("service")
    @Expose
    private String service;
    @SerializedName("serial_id")
    @Expose
    private Integer serialId;
    @SerializedName("client_rate")
    @Expose
    private Integer clientRate;
    @SerializedName("driver_rate")
    @Expose
    private Integer driverRate;
    @SerializedName("client_status")
    @Expose
    private String clientStatus;
    @SerializedName("driver_status")
    @Expose
    private String driverStatus;
    /**
     * Coordinates arrive and are kept as text, so callers must parse them (for example with
     * Double.parseDouble) before using them as numbers, and must handle null or non-numeric
     * values.
     */
    @SerializedName("client_lat")
    @Expose
    private String clientLat;
    @SerializedName("client_lng")
    @Expose
    private String clientLng;
    @SerializedName("driver_lat")
    @Expose
    private String driverLat;
    @SerializedName("driver_lng")
    @Expose
    private String driverLng;
    /**
     * The price and both percentages are kept as strings exactly as sent; nothing here parses them
     * or checks that they add up.
     */
    @SerializedName("total_price")
    @Expose
    private String totalPrice;
    @SerializedName("app_percentage")
    @Expose
    private String appPercentage;
    @SerializedName("driver_percentage")
    @Expose
    private String driverPercentage;
    /**
     * The key string must match the server's JSON key character for character; renaming the Java
     * field is fine, but changing the annotation value breaks mapping silently.
     */
    @SerializedName("close")
    @Expose
    private String close;
    /**
     * The annotation value is the exact key the server sends, so it has to stay as written for
     * this field to be filled.
     */
    @SerializedName("cancle_reason")
    @Expose
    private String cancleReason;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * This and the other Integer getters can return null, so callers that assign to int should
     * check first.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getClientId() {
        return clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public Integer getDriverId() {
        return driverId;
    }

    public void setDriverId(Integer driverId) {
        this.driverId = driverId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public Integer getSerialId() {
        return serialId;
    }

    public void setSerialId(Integer serialId) {
        this.serialId = serialId;
    }

    public Integer getClientRate() {
        return clientRate;
    }

    public void setClientRate(Integer clientRate) {
        this.clientRate = clientRate;
    }

    public Integer getDriverRate() {
        return driverRate;
    }

    public void setDriverRate(Integer driverRate) {
        this.driverRate = driverRate;
    }

    public String getClientStatus() {
        return clientStatus;
    }

    public void setClientStatus(String clientStatus) {
        this.clientStatus = clientStatus;
    }

    public String getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(String driverStatus) {
        this.driverStatus = driverStatus;
    }

    public String getClientLat() {
        return clientLat;
    }

    public void setClientLat(String clientLat) {
        this.clientLat = clientLat;
    }

    public String getClientLng() {
        return clientLng;
    }

    public void setClientLng(String clientLng) {
        this.clientLng = clientLng;
    }

    public String getDriverLat() {
        return driverLat;
    }

    public void setDriverLat(String driverLat) {
        this.driverLat = driverLat;
    }

    public String getDriverLng() {
        return driverLng;
    }

    public void setDriverLng(String driverLng) {
        this.driverLng = driverLng;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getAppPercentage() {
        return appPercentage;
    }

    public void setAppPercentage(String appPercentage) {
        this.appPercentage = appPercentage;
    }

    public String getDriverPercentage() {
        return driverPercentage;
    }

    public void setDriverPercentage(String driverPercentage) {
        this.driverPercentage = driverPercentage;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }

    /**
     * The reason text is only filled when the server includes the key; otherwise it stays null.
     */
    public String getCancleReason() {
        return cancleReason;
    }

    public void setCancleReason(String cancleReason) {
        this.cancleReason = cancleReason;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
