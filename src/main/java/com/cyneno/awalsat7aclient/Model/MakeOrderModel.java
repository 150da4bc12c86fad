/*
 * Holds a server reply with an order's pricing, percentage shares, arrival time, message and order
 * id. Gson fills it from the annotated JSON keys, and it moves between components as a Parcelable.
 * The Parcel constructor must read the fifteen fields in exactly the order writeToParcel writes
 * them. Each boxed number goes out as a presence byte, then its value only when it is not null;
 * strings are written directly. The layout differs from AskOrderModel in both fields and types, so
 * the two classes cannot read each other's parcels.
 */
package com.cyneno.awalsat7aclient.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MakeOrderModel implements Parcelable {

    /**
     * The two app percentages are Integers but driverPercentage is a Double, so their parcel calls
     * differ: writeInt and readInt for the first two, writeDouble and readDouble for the third.
     */
    @SerializedName("app_percentage_from_order_only")
    @Expose
    private Integer appPercentageFromOrderOnly;
    @SerializedName("app_percentage")
    @Expose
    private Integer appPercentage;
    @SerializedName("driver_percentage")
    @Expose
    private Double driverPercentage;
    @SerializedName("time_to_arrive_by_second")
    @Expose
    private Integer timeToArriveBySecond;
    @SerializedName("time_to_arrive_txt")
    @Expose
    private String timeToArriveTxt;
    @SerializedName("distance")
    @Expose
    private Double distance;
    /**
     * Declared in a different order than in AskOrderModel; only this class's own write and read
     * order matters.
     */
    @SerializedName("service_by_kilo")
    @Expose
    private Integer serviceByKilo;
    @SerializedName("order_kms_price")
    @Expose
    private Double orderKmsPrice;
    @SerializedName("service")
    @Expose
    private String service;
    @SerializedName("minmum_charge")
    @Expose
    private Integer minmumCharge;
    /**
     * An Integer here, so it is parcelled with writeInt. A JSON value with a fractional part, such
     * as 12.5, makes Gson fail to parse the reply.
     */
    @SerializedName("total_price")
    @Expose
    private Integer totalPrice;
    @SerializedName("approximate_price")
    @Expose
    private Integer approximatePrice;
    /**
     * key and message are plain strings, written back to back with no presence bytes, since
     * writeString and readString keep null.
     */
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Last in the parcel, so any earlier type or order mismatch makes this value come out wrong.
     */
    @SerializedName("order_id")
    @Expose
    private Integer orderId;

    /**
     * Each pair of presence byte and value is read in the order writeToParcel used. For example,
     * appPercentage 10 is stored as byte 1 and int 10, and restored as 10. A null driverPercentage
     * is stored as byte 0 alone, so the next byte read is the flag for timeToArriveBySecond.
     */
    protected MakeOrderModel(Parcel in) {
        if (in.readByte() == 0) {
            appPercentageFromOrderOnly = null;
        } else {
            appPercentageFromOrderOnly = in.readInt();
        }
        if (in.readByte() == 0) {
            appPercentage = null;
        } else {
            appPercentage = in.readInt();
        }
        if (in.readByte() == 0) {
            driverPercentage = null;
        } else {
            driverPercentage = in.readDouble();
        }
        if (in.readByte() == 0) {
            timeToArriveBySecond = null;
        } else {
            timeToArriveBySecond = in.readInt();
        }
        timeToArriveTxt = in.readString();
        if (in.readByte() == 0) {
            distance = null;
        } else {
            distance = in.readDouble();
        }
        if (in.readByte() == 0) {
            serviceByKilo = null;
        } else {
            serviceByKilo = in.readInt();
        }
        if (in.readByte() == 0) {
            orderKmsPrice = null;
        } else {
            orderKmsPrice = in.readDouble();
        }
        service = in.readString();
        if (in.readByte() == 0) {
            minmumCharge = null;
        } else {
            minmumCharge = in.readInt();
        }
        // totalPrice and approximatePrice are both read with readInt, matching their Integer type.
        if (in.readByte() == 0) {
            totalPrice = null;
        } else {
            totalPrice = in.readInt();
        }
        if (in.readByte() == 0) {
            approximatePrice = null;
        } else {
            approximatePrice = in.readInt();
        }
        // No presence byte comes before these strings, so they are read right after
        // approximatePrice's value, or right after its 0 flag when it is null.
        key = in.readString();
        message = in.readString();
        if (in.readByte() == 0) {
            orderId = null;
        } else {
            orderId = in.readInt();
        }
    }

    /**
     * Rebuilds instances for Parcel and Bundle; newArray gives an array of nulls for the caller to
     * fill.
     */
    public static final Creator<MakeOrderModel> CREATOR = new Creator<MakeOrderModel>() {
        @Override
        public MakeOrderModel createFromParcel(Parcel in) {
            return new MakeOrderModel(in);
        }

        @Override
        public MakeOrderModel[] newArray(int size) {
            return new MakeOrderModel[size];
        }
    };

    public Integer getAppPercentageFromOrderOnly() {
        return appPercentageFromOrderOnly;
    }

    public void setAppPercentageFromOrderOnly(Integer appPercentageFromOrderOnly) {
        this.appPercentageFromOrderOnly = appPercentageFromOrderOnly;
    }

    public Integer getAppPercentage() {
        return appPercentage;
    }

    public void setAppPercentage(Integer appPercentage) {
        this.appPercentage = appPercentage;
    }

    public Double getDriverPercentage() {
        return driverPercentage;
    }

    public void setDriverPercentage(Double driverPercentage) {
        this.driverPercentage = driverPercentage;
    }

    public Integer getTimeToArriveBySecond() {
        return timeToArriveBySecond;
    }

    public void setTimeToArriveBySecond(Integer timeToArriveBySecond) {
        this.timeToArriveBySecond = timeToArriveBySecond;
    }

    public String getTimeToArriveTxt() {
        return timeToArriveTxt;
    }

    public void setTimeToArriveTxt(String timeToArriveTxt) {
        this.timeToArriveTxt = timeToArriveTxt;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Integer getServiceByKilo() {
        return serviceByKilo;
    }

    public void setServiceByKilo(Integer serviceByKilo) {
        this.serviceByKilo = serviceByKilo;
    }

    public Double getOrderKmsPrice() {
        return orderKmsPrice;
    }

    public void setOrderKmsPrice(Double orderKmsPrice) {
        this.orderKmsPrice = orderKmsPrice;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public Integer getMinmumCharge() {
        return minmumCharge;
    }

    public void setMinmumCharge(Integer minmumCharge) {
        this.minmumCharge = minmumCharge;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Integer getApproximatePrice() {
        return approximatePrice;
    }

    public void setApproximatePrice(Integer approximatePrice) {
        this.approximatePrice = approximatePrice;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Mirror of the Parcel constructor; flags are not used. For example, a null orderId writes a
     * single byte 0 at the end, and orderId 42 writes byte 1 and then int 42.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (appPercentageFromOrderOnly == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(appPercentageFromOrderOnly);
        }
        if (appPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(appPercentage);
        }
        if (driverPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(driverPercentage);
        }
        if (timeToArriveBySecond == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timeToArriveBySecond);
        }
        dest.writeString(timeToArriveTxt);
        if (distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(distance);
        }
        if (serviceByKilo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(serviceByKilo);
        }
        if (orderKmsPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(orderKmsPrice);
        }
        dest.writeString(service);
        if (minmumCharge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(minmumCharge);
        }
        if (totalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalPrice);
        }
        if (approximatePrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(approximatePrice);
        }
        // Written directly because writeString encodes null itself.
        dest.writeString(key);
        dest.writeString(message);
        if (orderId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderId);
        }
    }
}
