/*
 * Bundles a flag, two strings, a double and thirteen int counters into one Parcelable so they can
 * be written to and rebuilt from a Parcel. The three public constructors differ only in which
 * counters they fill. The longest delegates to the thirteen-argument one and then adds the four
 * update counts. writeToParcel and the private Parcel constructor must handle the seventeen fields
 * in the same order, since a Parcel holds values by position only.
 */
package net.telvivik.pharmadirectory.model_url;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Parcelable holder of row, update and count values. The shorter constructors leave the fields
 * they do not take at 0.
 */
public class ModelAllRow implements Parcelable {
    private boolean startDown;
    private String keyLevel,jsonDrug;
    private double numRowAll;
    private int rowNumDrug, rowNumScientific, rowNumProxy, rowNumCompany;
    private int rowUpdateDrug, rowUpdateScientific, rowUpdateProxy, rowUpdateProduct;
    private int countDrug, countScientific, countCompany, countProxy;
    private int startTh;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field on one side only shifts every later value, for example reading an int from where a
     * string was written. startDown comes back true for any non-zero byte.
     */
    private ModelAllRow(Parcel in) {
        setStartDown(in.readByte() != 0);
        setKeyLevel(in.readString());
        setJsonDrug(in.readString());
        setNumRowAll(in.readDouble());
        setRowNumDrug(in.readInt());
        setRowNumScientific(in.readInt());
        setRowNumProxy(in.readInt());
        setRowNumCompany(in.readInt());
        setRowUpdateDrug(in.readInt());
        setRowUpdateScientific(in.readInt());
        setRowUpdateProxy(in.readInt());
        setRowUpdateProduct(in.readInt());
        setCountDrug(in.readInt());
        setCountScientific(in.readInt());
        setCountCompany(in.readInt());
        setCountProxy(in.readInt());
        setStartTh(in.readInt());
    }

    /**
     * Fills the thirteen shared fields through the shorter constructor, which leaves the rowUpdate
     * counts at 0, then sets those four.
     */
    public ModelAllRow(boolean startDown, String keyLevel, String jsonDrug, double numRowAll,
                       int rowNumDrug, int rowNumScientific, int rowNumProxy, int rowNumCompany,
                       int rowUpdateDrug, int rowUpdateScientific, int rowUpdateProxy, int rowUpdateProduct,
                       int countDrug, int countScientific, int countCompany, int countProxy, int startTh) {
        // The count arguments are passed in the shorter constructor's order, so the rowUpdate
        // values are skipped here and set below.
        this(startDown, keyLevel, jsonDrug, numRowAll, rowNumDrug, rowNumScientific, rowNumProxy, rowNumCompany,
                countDrug, countScientific, countCompany, countProxy, startTh);
        setRowUpdateDrug(rowUpdateDrug);
        setRowUpdateScientific(rowUpdateScientific);
        setRowUpdateProxy(rowUpdateProxy);
        setRowUpdateProduct(rowUpdateProduct);
    }

    /**
     * Fills everything except the four rowUpdate counts.
     */
    public ModelAllRow(boolean startDown, String keyLevel, String jsonDrug, double numRowAll,
                       int rowNumDrug, int rowNumScientific, int rowNumProxy, int rowNumCompany,
                       int countDrug, int countScientific, int countCompany, int countProxy, int startTh) {
        setStartDown(startDown);
        setKeyLevel(keyLevel);
        setJsonDrug(jsonDrug);
        setNumRowAll(numRowAll);
        setRowNumDrug(rowNumDrug);
        setRowNumScientific(rowNumScientific);
        setRowNumProxy(rowNumProxy);
        setRowNumCompany(rowNumCompany);
        setCountDrug(countDrug);
        setCountScientific(countScientific);
        setCountCompany(countCompany);
        setCountProxy(countProxy);
        setStartTh(startTh);
    }

    /**
     * The price update keeps one row count, one update count and one drug count.
     */
    public ModelAllRow(boolean startDown, String keyLevel, String jsonDrug, double numRowAll,
                       int rowNumDrug, int rowUpdateDrug, int countDrug, int startTh) {
        // Among the counters only rowNumDrug, rowUpdateDrug and countDrug are taken; the
        // scientific, proxy, company and product counters stay 0.
        setStartDown(startDown);
        setKeyLevel(keyLevel);
        setJsonDrug(jsonDrug);
        setNumRowAll(numRowAll);
        setRowNumDrug(rowNumDrug);
        setRowUpdateDrug(rowUpdateDrug);
        setCountDrug(countDrug);
        setStartTh(startTh);
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size arrays of them.
     * It finds this field by its public static CREATOR name.
     */
    public static final Creator<ModelAllRow> CREATOR = new Creator<ModelAllRow>() {
        @Override
        public ModelAllRow createFromParcel(Parcel in) {
            return new ModelAllRow(in);
        }

        @Override
        public ModelAllRow[] newArray(int size) {
            return new ModelAllRow[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 marks the contents as holding no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // startDown is written as byte 1 or 0, matching the non-zero test on read.
        dest.writeByte((byte) (isStartDown() ? 1 : 0));
        // keyLevel and jsonDrug may be null; writeString and readString carry null through
        // unchanged.
        dest.writeString(getKeyLevel());
        dest.writeString(getJsonDrug());
        dest.writeDouble(getNumRowAll());
        dest.writeInt(getRowNumDrug());
        dest.writeInt(getRowNumScientific());
        dest.writeInt(getRowNumProxy());
        dest.writeInt(getRowNumCompany());
        dest.writeInt(getRowUpdateDrug());
        dest.writeInt(getRowUpdateScientific());
        dest.writeInt(getRowUpdateProxy());
        dest.writeInt(getRowUpdateProduct());
        dest.writeInt(getCountDrug());
        dest.writeInt(getCountScientific());
        dest.writeInt(getCountCompany());
        dest.writeInt(getCountProxy());
        dest.writeInt(getStartTh());
    }

    /**
     * Getters are public and setters private, so outside code can read a built instance but never
     * change it.
     */
    public boolean isStartDown() {
        return startDown;
    }

    private void setStartDown(boolean startDown) {
        this.startDown = startDown;
    }

    public String getKeyLevel() {
        return keyLevel;
    }

    private void setKeyLevel(String keyLevel) {
        this.keyLevel = keyLevel;
    }

    public String getJsonDrug() {
        return jsonDrug;
    }

    private void setJsonDrug(String jsonDrug) {
        this.jsonDrug = jsonDrug;
    }

    public double getNumRowAll() {
        return numRowAll;
    }

    private void setNumRowAll(double numRowAll) {
        this.numRowAll = numRowAll;
    }

    public int getRowNumDrug() {
        return rowNumDrug;
    }

    private void setRowNumDrug(int rowNumDrug) {
        this.rowNumDrug = rowNumDrug;
    }

    public int getRowNumScientific() {
        return rowNumScientific;
    }

    private void setRowNumScientific(int rowNumScientific) {
        this.rowNumScientific = rowNumScientific;
    }

    public int getRowNumProxy() {
        return rowNumProxy;
    }

    private void setRowNumProxy(int rowNumProxy) {
        this.rowNumProxy = rowNumProxy;
    }

    public int getRowNumCompany() {
        return rowNumCompany;
    }

    private void setRowNumCompany(int rowNumCompany) {
        this.rowNumCompany = rowNumCompany;
    }

    public int getRowUpdateDrug() {
        return rowUpdateDrug;
    }

    private void setRowUpdateDrug(int rowUpdateDrug) {
        this.rowUpdateDrug = rowUpdateDrug;
    }

    public int getRowUpdateScientific() {
        return rowUpdateScientific;
    }

    private void setRowUpdateScientific(int rowUpdateScientific) {
        this.rowUpdateScientific = rowUpdateScientific;
    }

    public int getRowUpdateProxy() {
        return rowUpdateProxy;
    }

    private void setRowUpdateProxy(int rowUpdateProxy) {
        this.rowUpdateProxy = rowUpdateProxy;
    }

    public int getRowUpdateProduct() {
        return rowUpdateProduct;
    }

    private void setRowUpdateProduct(int rowUpdateProduct) {
        this.rowUpdateProduct = rowUpdateProduct;
    }

    public int getCountDrug() {
        return countDrug;
    }

    private void setCountDrug(int countDrug) {
        this.countDrug = countDrug;
    }

    public int getCountScientific() {
        return countScientific;
    }

    private void setCountScientific(int countScientific) {
        this.countScientific = countScientific;
    }

    public int getCountCompany() {
        return countCompany;
    }

    private void setCountCompany(int countCompany) {
        this.countCompany = countCompany;
    }

    public int getCountProxy() {
        return countProxy;
    }

    private void setCountProxy(int countProxy) {
        this.countProxy = countProxy;
    }

    public int getStartTh() {
        return startTh;
    }

    private void setStartTh(int startTh) {
        this.startTh = startTh;
    }
}
