/*
 * Holds an int id1 and up to fourteen strings as a Parcelable so the set can be written to and
 * rebuilt from a Parcel. Values are set only through the constructors or the Parcel, because every
 * setter is private. writeToParcel and the private Parcel constructor both take id1 first, then
 * name1 to name14 in order. The two must stay in step, since a Parcel holds values by position
 * only.
 */
package net.telvivik.pharmadirectory.model_url;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Parcelable holding id1 and fourteen strings. The constructors fill id1 and the first five,
 * seven, ten or fourteen strings; the strings a constructor does not take stay null.
 */
public class ModelDownloadUpdate implements Parcelable {
    /**
     * id1 is the only int and always comes first in the Parcel.
     */
    private int id1;

    /**
     * Lets Android rebuild an instance from a Parcel and allocate typed arrays; the platform finds
     * it by the public static CREATOR name.
     */
    public static final Creator<ModelDownloadUpdate> CREATOR = new Creator<ModelDownloadUpdate>() {
        @Override
        public ModelDownloadUpdate createFromParcel(Parcel in) {
            return new ModelDownloadUpdate(in);
        }

        @Override
        public ModelDownloadUpdate[] newArray(int size) {
            return new ModelDownloadUpdate[size];
        }
    };

    /**
     * Reads all fourteen strings whatever constructor built the sender, so an instance made with
     * five strings comes back with name6 to name14 null. The read order must match writeToParcel
     * exactly.
     */
    private ModelDownloadUpdate(Parcel in) {
        setId1(in.readInt());
        setName1(in.readString());
        setName2(in.readString());
        setName3(in.readString());
        setName4(in.readString());
        setName5(in.readString());
        setName6(in.readString());
        setName7(in.readString());
        setName8(in.readString());
        setName9(in.readString());
        setName10(in.readString());
        setName11(in.readString());
        setName12(in.readString());
        setName13(in.readString());
        setName14(in.readString());
    }

    /**
     * Each longer constructor repeats these setter calls rather than delegating, so a new field
     * must be set in every constructor meant to fill it.
     */
    public ModelDownloadUpdate(int id1, String name1, String name2, String name3, String name4, String name5) {
        setId1(id1);
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
        setName5(name5);
    }

    public ModelDownloadUpdate(int id1, String name1, String name2, String name3, String name4, String name5, String name6, String name7) {
        setId1(id1);
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
        setName5(name5);
        setName6(name6);
        setName7(name7);
    }

    public ModelDownloadUpdate(int id1, String name1, String name2, String name3, String name4, String name5, String name6, String name7, String name8, String name9, String name10) {
        setId1(id1);
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
        setName5(name5);
        setName6(name6);
        setName7(name7);
        setName8(name8);
        setName9(name9);
        setName10(name10);
    }

    /**
     * The only constructor that takes all fourteen strings.
     */
    public ModelDownloadUpdate(int id1, String name1, String name2, String name3, String name4, String name5, String name6, String name7, String name8, String name9, String name10, String name11, String name12, String name13, String name14) {
        setId1(id1);
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
        setName5(name5);
        setName6(name6);
        setName7(name7);
        setName8(name8);
        setName9(name9);
        setName10(name10);
        setName11(name11);
        setName12(name12);
        setName13(name13);
        setName14(name14);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Writes every string, null or not. Parcel.writeString accepts null and readString returns
        // it as null, which keeps the positions of later strings intact.
        dest.writeInt(getId1());
        dest.writeString(getName1());
        dest.writeString(getName2());
        dest.writeString(getName3());
        dest.writeString(getName4());
        dest.writeString(getName5());
        dest.writeString(getName6());
        dest.writeString(getName7());
        dest.writeString(getName8());
        dest.writeString(getName9());
        dest.writeString(getName10());
        dest.writeString(getName11());
        dest.writeString(getName12());
        dest.writeString(getName13());
        dest.writeString(getName14());
    }

    /**
     * The order of these declarations has no effect; only the order in writeToParcel and the
     * Parcel constructor counts.
     */
    private String name1;
    private String name2;
    private String name3;
    private String name4;
    private String name5;
    private String name6;
    private String name7;
    private String name8;
    private String name9;
    private String name10;
    private String name11,name12,name13,name14;


    /**
     * Getters are public and setters private, so callers can read values but cannot change an
     * instance after it is built.
     */
    public int getId1() {
        return id1;
    }

    private void setId1(int id1) {
        this.id1 = id1;
    }

    public String getName1() {
        return name1;
    }

    private void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    private void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName3() {
        return name3;
    }

    private void setName3(String name3) {
        this.name3 = name3;
    }

    public String getName4() {
        return name4;
    }

    private void setName4(String name4) {
        this.name4 = name4;
    }

    public String getName5() {
        return name5;
    }

    private void setName5(String name5) {
        this.name5 = name5;
    }

    public String getName6() {
        return name6;
    }

    private void setName6(String name6) {
        this.name6 = name6;
    }

    public String getName7() {
        return name7;
    }

    private void setName7(String name7) {
        this.name7 = name7;
    }

    public String getName8() {
        return name8;
    }

    private void setName8(String name8) {
        this.name8 = name8;
    }

    public String getName9() {
        return name9;
    }

    private void setName9(String name9) {
        this.name9 = name9;
    }

    public String getName10() {
        return name10;
    }

    private void setName10(String name10) {
        this.name10 = name10;
    }

    public String getName11() {
        return name11;
    }

    private void setName11(String name11) {
        this.name11 = name11;
    }

    public String getName12() {
        return name12;
    }

    private void setName12(String name12) {
        this.name12 = name12;
    }

    public String getName13() {
        return name13;
    }

    private void setName13(String name13) {
        this.name13 = name13;
    }

    public String getName14() {
        return name14;
    }

    private void setName14(String name14) {
        this.name14 = name14;
    }
}
