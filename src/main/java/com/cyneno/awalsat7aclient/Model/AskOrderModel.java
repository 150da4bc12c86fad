/*
 * Holds the server's reply to an order request. Gson fills it from the JSON keys named in the
 * annotations, and it is passed between fragments as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the twelve fields in the same order. Each boxed number is preceded by a
 * presence byte so that null survives the round trip, while strings are written directly. A field
 * that is added or reordered in only one of the two places makes every later field read the wrong
 * bytes.
 */
package com.cyneno.awalsat7aclient.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AskOrderModel implements Parcelable {

    /**
     * Boxed types let a missing JSON key stay null instead of becoming 0, and the presence byte
     * preserves that null.
     */
    @SerializedName("time_to_arrive_by_second")
    @Expose
    private Integer timeToArriveBySecond;
    @SerializedName("time_to_arrive_txt")
    @Expose
    private String timeToArriveTxt;
    @SerializedName("driver_id")
    @Expose
    private Integer driverId;
    @SerializedName("serial")
    @Expose
    private String serial;
    /**
     * The declared type decides the parcel width: Double fields use writeDouble and readDouble,
     * Integer fields use writeInt and readInt, and both sides must use the same one.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;
    @SerializedName("payment")
    @Expose
    private String payment;
    @SerializedName("minmum_distance_km")
    @Expose
    private Double minmumDistanceKm;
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
     * A Double here, so fractional totals are kept; MakeOrderModel declares the same key as
     * Integer.
     */
    @SerializedName("total_price")
    @Expose
    private Double totalPrice;

    /**
     * Reads in writeToParcel's exact order. A presence byte of 0 means null with no value after
     * it; any other value means an int or double follows. For example, byte 1 followed by int 7
     * restores driverId as 7, while a lone byte 0 gives null, and the next read is serial.
     */
    protected AskOrderModel(Parcel in) {
        if (in.readByte() == 0) {
            timeToArriveBySecond = null;
        } else {
            timeToArriveBySecond = in.readInt();
        }
        // Strings carry no presence byte because readString restores a null written by
        // writeString.
        timeToArriveTxt = in.readString();
        if (in.readByte() == 0) {
            driverId = null;
        } else {
            driverId = in.readInt();
        }
        serial = in.readString();
        if (in.readByte() == 0) {
            distance = null;
        } else {
            distance = in.readDouble();
        }
        payment = in.readString();
        if (in.readByte() == 0) {
            minmumDistanceKm = null;
        } else {
            minmumDistanceKm = in.readDouble();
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
        if (in.readByte() == 0) {
            totalPrice = null;
        } else {
            totalPrice = in.readDouble();
        }
    }

    /**
     * Parcel and Bundle.getParcelable use this to rebuild the reply; newArray only allocates an
     * array whose entries are null.
     */
    public static final Creator<AskOrderModel> CREATOR = new Creator<AskOrderModel>() {
        @Override
        public AskOrderModel createFromParcel(Parcel in) {
            return new AskOrderModel(in);
        }

        @Override
        public AskOrderModel[] newArray(int size) {
            return new AskOrderModel[size];
        }
    };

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

    public Integer getDriverId() {
        return driverId;
    }

    public void setDriverId(Integer driverId) {
        this.driverId = driverId;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public Double getMinmumDistanceKm() {
        return minmumDistanceKm;
    }

    public void setMinmumDistanceKm(Double minmumDistanceKm) {
        this.minmumDistanceKm = minmumDistanceKm;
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

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are stored.
        return 0;
    }

    /**
     * Mirror of the Parcel constructor; flags are not used. For example, distance 3.5 writes byte
     * 1 and then the double 3.5, while a null distance writes only byte 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (timeToArriveBySecond == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timeToArriveBySecond);
        }
        dest.writeString(timeToArriveTxt);
        if (driverId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(driverId);
        }
        dest.writeString(serial);
        if (distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(distance);
        }
        dest.writeString(payment);
        if (minmumDistanceKm == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(minmumDistanceKm);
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
            dest.writeDouble(totalPrice);
        }
    }
}
