/*
 * Carries up to six int ids and four strings between screens as one value, for example from
 * ListUpAddUserMedicalFragment to the host activity inside a ModelMedical. Each constructor fills
 * a fixed subset of fields in argument order, and because the setters are private no field changes
 * after construction. Fields that a constructor skips keep Java defaults, null for the strings and
 * 0 for the ids, so a reader must know which overload built the object.
 */
package net.telvivik.pharmadirectory.medical;

public class MedicalAsy {

    private String asyStartPro;
    private String asyEmpty;
    private String asyName1;
    private String asyName2;
    private int asyId1;
    private int asyId2;
    private int asyId3;
    private int asyId4;
    private int asyId5;
    private int asyId6;

    /**
     * Ids fill asyId1 upward in the order given, and the int-only constructors leave every string
     * null.
     */
    public MedicalAsy(int adyId1){
        setAsyId1(adyId1);
    }
    public MedicalAsy(int adyId1, int adyId2){
        setAsyId1(adyId1);
        setAsyId2(adyId2);
    }

    /**
     * Overloads are told apart by parameter types. With an int third argument, the two strings go
     * to asyName1 and asyName2. With three strings, they go to asyStartPro, asyEmpty and asyName1,
     * as in the constructor below.
     */
    public MedicalAsy(String addName1, String addName2, int adyId1) {
        setAsyName1(addName1);
        setAsyName2(addName2);
        setAsyId1(adyId1);
    }

    public MedicalAsy(int adyId1, int adyId2, int adyId3) {
        setAsyId1(adyId1);
        setAsyId2(adyId2);
        setAsyId3(adyId3);
    }

    public MedicalAsy(int adyId1, int adyId2, int adyId3, int adyId4) {
        setAsyId1(adyId1);
        setAsyId2(adyId2);
        setAsyId3(adyId3);
        setAsyId4(adyId4);
    }

    public MedicalAsy(int adyId1, int adyId2, int adyId3, int adyId4, int adyId5) {
        setAsyId1(adyId1);
        setAsyId2(adyId2);
        setAsyId3(adyId3);
        setAsyId4(adyId4);
        setAsyId5(adyId5);
    }

    public MedicalAsy(int adyId1, int adyId2, int adyId3, int adyId4, int adyId5, int adyId6) {
        setAsyId1(adyId1);
        setAsyId2(adyId2);
        setAsyId3(adyId3);
        setAsyId4(adyId4);
        setAsyId5(adyId5);
        setAsyId6(adyId6);
    }

    /**
     * Every constructor that starts with strBeg fills asyStartPro, asyEmpty and asyName1 first,
     * then the ids from asyId1 upward.
     */
    public MedicalAsy(String strBeg, String strEmpty, String adyName1) {
        setAsyStartPro(strBeg);
        setAsyEmpty(strEmpty);
        setAsyName1(adyName1);
    }

    public MedicalAsy(String strBeg, String strEmpty, String adyName1, int adyId1) {
        setAsyStartPro(strBeg);
        setAsyEmpty(strEmpty);
        setAsyName1(adyName1);
        setAsyId1(adyId1);
    }

    public MedicalAsy(String strBeg, String strEmpty, String adyName1, int adyId1, int adyId2, int adyId3) {
        setAsyStartPro(strBeg);
        setAsyEmpty(strEmpty);
        setAsyName1(adyName1);
        setAsyId1(adyId1);
        setAsyId2(adyId2);
        setAsyId3(adyId3);
    }

    /**
     * This overload differs from the next one only in its fourth parameter. A String there lands
     * in asyName2, while an int there lands in asyId1 and shifts the later ids along.
     */
    public MedicalAsy(String strBeg, String strEmpty, String adyName1, String adyName2, int adyId1, int adyId2, int adyId3) {
        setAsyStartPro(strBeg);
        setAsyEmpty(strEmpty);
        setAsyName1(adyName1);
        setAsyName2(adyName2);
        setAsyId1(adyId1);
        setAsyId2(adyId2);
        setAsyId3(adyId3);
    }

    /**
     * Example: ("a","b","c",5,2,1,9) sets the three strings and ids 1 to 4 to 5, 2, 1 and 9,
     * leaving asyName2 null and asyId5 and asyId6 at 0.
     */
    public MedicalAsy(String strBeg, String strEmpty, String adyName1, int medicalId, int medicalBranch, int integerSend, int adyId4) {
        setAsyStartPro(strBeg);
        setAsyEmpty(strEmpty);
        setAsyName1(adyName1);
        setAsyId1(medicalId);
        setAsyId2(medicalBranch);
        setAsyId3(integerSend);
        setAsyId4(adyId4);
    }

    public MedicalAsy(String strBeg, String strEmpty, String adyName1, int medicalId, int medicalBranch, int integerSend, int adyId4, int adyId5) {
        setAsyStartPro(strBeg);
        setAsyEmpty(strEmpty);
        setAsyName1(adyName1);
        setAsyId1(medicalId);
        setAsyId2(medicalBranch);
        setAsyId3(integerSend);
        setAsyId4(adyId4);
        setAsyId5(adyId5);
    }

    public String getAsyStartPro() {
        return asyStartPro;
    }

    /**
     * Private, like every setter here, so only the constructors write fields.
     */
    private void setAsyStartPro(String asyStartPro) {
        this.asyStartPro = asyStartPro;
    }

    public String getAsyEmpty() {
        return asyEmpty;
    }

    private void setAsyEmpty(String asyEmpty) {
        this.asyEmpty = asyEmpty;
    }

    public String getAsyName1() {
        return asyName1;
    }

    private void setAsyName1(String asyName1) {
        this.asyName1 = asyName1;
    }

    public String getAsyName2() {
        return asyName2;
    }

    private void setAsyName2(String asyName2) {
        this.asyName2 = asyName2;
    }

    public int getAsyId1() {
        return asyId1;
    }

    private void setAsyId1(int asyId1) {
        this.asyId1 = asyId1;
    }

    public int getAsyId2() {
        return asyId2;
    }

    private void setAsyId2(int asyId2) {
        this.asyId2 = asyId2;
    }

    public int getAsyId3() {
        return asyId3;
    }

    private void setAsyId3(int asyId3) {
        this.asyId3 = asyId3;
    }

    public int getAsyId4() {
        return asyId4;
    }

    private void setAsyId4(int asyId4) {
        this.asyId4 = asyId4;
    }

    public int getAsyId5() {
        return asyId5;
    }

    private void setAsyId5(int asyId5) {
        this.asyId5 = asyId5;
    }

    public int getAsyId6() {
        return asyId6;
    }

    private void setAsyId6(int asyId6) {
        this.asyId6 = asyId6;
    }
}
