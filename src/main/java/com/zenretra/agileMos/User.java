/*
 * Holds one person's code, name, password and two right flags, all fixed once built. writeToParcel
 * writes the three strings and then the two flags, and the Parcel constructor must read them in
 * the same order.
 */
package com.zenretra.agileMos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of ts_personList as MysqlHelp.getUser reads it; travels to the log-on handler in a
 * Bundle, so it is Parcelable.
 */
public class User implements Parcelable {
    private final String code;
    private final String name;
    /**
     * Kept with the other fields, so the password is written into any Parcel this object goes
     * through.
     */
    private final String password;
    private final boolean help;
    private final boolean stock;

    public User(String code, String name, String password, boolean help, boolean stock) {
        this.code = code;
        this.name = name;
        this.password = password;
        this.help = help;
        this.stock = stock;
    }

    protected User(Parcel in) {
        code = in.readString();
        name = in.readString();
        password = in.readString();
        // Each flag takes an int slot, 1 for true and 0 for false, and any nonzero value reads as
        // true; reading the two flags in the wrong order would swap help and stock without any
        // error.
        help = in.readInt() != 0;
        stock = in.readInt() != 0;
    }

    public String getCode() { return code; }
    public String getName() { return name; }
    public String getPassword() { return password; }
    public boolean getHelp() { return help; }
    public boolean getStock() { return stock; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(password);
        dest.writeInt(help ? 1 : 0);
        dest.writeInt(stock ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
