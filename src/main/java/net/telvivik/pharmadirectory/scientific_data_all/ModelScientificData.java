/*
 * Carries one record of scientific drug data as a value that cannot change after construction:
 * five integer ids plus text fields, mostly in En/Ar pairs, whose names match one to one the
 * columns of tableScientificInfo created in SQLiteScientificInfo. Values enter only through the
 * two package-private constructors, which route each argument through a private setter; after
 * that, callers can only read through the public getters. The short constructor fills the ids
 * alone and leaves every text field null, while the long one fills all thirty-two fields.
 */
package net.telvivik.pharmadirectory.scientific_data_all;

public class ModelScientificData {

    /**
     * scientificClassId, scientificFamilyId, diseaseId and pregnancyId share their names with the
     * id columns of the class, family, disease and pregnancy lookup tables, so they are the values
     * to match against those tables; none is range-checked, and 0 or a negative number is stored
     * as given.
     */
    private int scientificId;
    private int scientificClassId;
    private int scientificFamilyId;
    private int diseaseId;
    private int pregnancyId;
    /**
     * Text fields come in En/Ar pairs, each pair kept side by side in both the field list and the
     * long constructor's parameter list; a field that is not supplied stays null rather than
     * empty.
     */
    private String generalInformationEn;
    private String generalInformationAr;
    private String instructionsUseDrugEn;
    private String instructionsUseDrugAr;
    /**
     * chemicalComposition is the one text field without an En/Ar pair, so it is a single parameter
     * between instructionsUseDrugAr and contraindicationsEn in the long constructor.
     */
    private String chemicalComposition;
    private String contraindicationsEn;
    private String contraindicationsAr;
    private String drugInteractionsEn;
    private String drugInteractionsAr;
    private String warningsEn;
    private String warningsAr;
    private String breastfeedingEn;
    private String breastfeedingAr;
    private String childrenEn;
    private String childrenAr;
    private String adultsEn;
    private String adultsAr;
    private String theElderlyEn;
    private String theElderlyAr;
    private String sideEffectsEn;
    private String sideEffectsAr;
    private String formEn;
    private String formAr;
    private String dosageEn;
    private String dosageAr;
    private String storageConditionsEn;
    private String storageConditionsAr;

    /**
     * Builds an id-only record; all twenty-seven text fields stay null, so any text getter returns
     * null on such an instance.
     */
    ModelScientificData(int scientificId, int scientificClassId, int scientificFamilyId, int diseaseId, int pregnancyId) {
        setScientificId(scientificId);
        setScientificClassId(scientificClassId);
        setScientificFamilyId(scientificFamilyId);
        setDiseaseId(diseaseId);
        setPregnancyId(pregnancyId);
    }

    /**
     * Arguments bind purely by position; since twenty-seven of them are Strings in a row, passing
     * two in the wrong order still compiles and stores each text under the other's field, so
     * callers must follow the declared order exactly.
     */
    ModelScientificData(int scientificId, int scientificClassId, int scientificFamilyId, int diseaseId
            , int pregnancyId, String generalInformationEn, String generalInformationAr, String instructionsUseDrugEn
            , String instructionsUseDrugAr, String chemicalComposition, String contraindicationsEn, String contraindicationsAr
            , String drugInteractionsEn, String drugInteractionsAr, String warningsEn, String warningsAr, String breastfeedingEn
            , String breastfeedingAr, String childrenEn, String childrenAr, String adultsEn, String adultsAr, String theElderlyEn
            , String theElderlyAr, String sideEffectsEn, String sideEffectsAr, String formEn, String formAr, String dosageEn
            , String dosageAr, String storageConditionsEn, String storageConditionsAr) {

        // Each value passes through its private setter rather than a direct field write; the
        // setters do nothing beyond assignment, so the order of these calls has no effect.
        setScientificId(scientificId);
        setScientificClassId(scientificClassId);
        setScientificFamilyId(scientificFamilyId);
        setDiseaseId(diseaseId);
        setPregnancyId(pregnancyId);
        setGeneralInformationEn(generalInformationEn);
        setGeneralInformationAr(generalInformationAr);
        setInstructionsUseDrugEn(instructionsUseDrugEn);
        setInstructionsUseDrugAr(instructionsUseDrugAr);
        setChemicalComposition(chemicalComposition);
        setContraindicationsEn(contraindicationsEn);
        setContraindicationsAr(contraindicationsAr);
        setDrugInteractionsEn(drugInteractionsEn);
        setDrugInteractionsAr(drugInteractionsAr);
        setWarningsEn(warningsEn);
        setWarningsAr(warningsAr);
        setBreastfeedingEn(breastfeedingEn);
        setBreastfeedingAr(breastfeedingAr);
        setChildrenEn(childrenEn);
        setChildrenAr(childrenAr);
        setAdultsEn(adultsEn);
        setAdultsAr(adultsAr);
        setTheElderlyEn(theElderlyEn);
        setTheElderlyAr(theElderlyAr);
        setSideEffectsEn(sideEffectsEn);
        setSideEffectsAr(sideEffectsAr);
        setFormEn(formEn);
        setFormAr(formAr);
        setDosageEn(dosageEn);
        setDosageAr(dosageAr);
        setStorageConditionsEn(storageConditionsEn);
        setStorageConditionsAr(storageConditionsAr);
    }

    /**
     * Getters are public and return the stored value unchanged, including null for any text field
     * the short constructor left unset.
     */
    public int getScientificId() {
        return scientificId;
    }

    /**
     * Setters are private, so nothing but the constructors can change a field; adding a public
     * setter would make instances mutable for every holder of a reference.
     */
    private void setScientificId(int scientificId) {
        this.scientificId = scientificId;
    }

    public int getScientificClassId() {
        return scientificClassId;
    }

    private void setScientificClassId(int scientificClassId) {
        this.scientificClassId = scientificClassId;
    }

    public int getScientificFamilyId() {
        return scientificFamilyId;
    }

    private void setScientificFamilyId(int scientificFamilyId) {
        this.scientificFamilyId = scientificFamilyId;
    }

    public int getDiseaseId() {
        return diseaseId;
    }

    private void setDiseaseId(int diseaseId) {
        this.diseaseId = diseaseId;
    }

    /**
     * pregnancyId matches the id column of tableScientificPregnancy, whose only other column is
     * pregnancyCategory.
     */
    public int getPregnancyId() {
        return pregnancyId;
    }

    private void setPregnancyId(int pregnancyId) {
        this.pregnancyId = pregnancyId;
    }

    /**
     * The Ar getter of each pair is independent of its En partner; either may be null while the
     * other is set, since the long constructor accepts any value for each.
     */
    public String getGeneralInformationEn() {
        return generalInformationEn;
    }

    private void setGeneralInformationEn(String generalInformationEn) {
        this.generalInformationEn = generalInformationEn;
    }

    public String getGeneralInformationAr() {
        return generalInformationAr;
    }

    private void setGeneralInformationAr(String generalInformationAr) {
        this.generalInformationAr = generalInformationAr;
    }

    public String getInstructionsUseDrugEn() {
        return instructionsUseDrugEn;
    }

    private void setInstructionsUseDrugEn(String instructionsUseDrugEn) {
        this.instructionsUseDrugEn = instructionsUseDrugEn;
    }

    public String getInstructionsUseDrugAr() {
        return instructionsUseDrugAr;
    }

    private void setInstructionsUseDrugAr(String instructionsUseDrugAr) {
        this.instructionsUseDrugAr = instructionsUseDrugAr;
    }

    /**
     * Returns the single unpaired text value, or null on an instance built with the id-only
     * constructor.
     */
    public String getChemicalComposition() {
        return chemicalComposition;
    }

    private void setChemicalComposition(String chemicalComposition) {
        this.chemicalComposition = chemicalComposition;
    }

    public String getContraindicationsEn() {
        return contraindicationsEn;
    }

    private void setContraindicationsEn(String contraindicationsEn) {
        this.contraindicationsEn = contraindicationsEn;
    }

    public String getContraindicationsAr() {
        return contraindicationsAr;
    }

    private void setContraindicationsAr(String contraindicationsAr) {
        this.contraindicationsAr = contraindicationsAr;
    }

    public String getDrugInteractionsEn() {
        return drugInteractionsEn;
    }

    private void setDrugInteractionsEn(String drugInteractionsEn) {
        this.drugInteractionsEn = drugInteractionsEn;
    }

    public String getDrugInteractionsAr() {
        return drugInteractionsAr;
    }

    private void setDrugInteractionsAr(String drugInteractionsAr) {
        this.drugInteractionsAr = drugInteractionsAr;
    }

    public String getWarningsEn() {
        return warningsEn;
    }

    private void setWarningsEn(String warningsEn) {
        this.warningsEn = warningsEn;
    }

    public String getWarningsAr() {
        return warningsAr;
    }

    private void setWarningsAr(String warningsAr) {
        this.warningsAr = warningsAr;
    }

    public String getBreastfeedingEn() {
        return breastfeedingEn;
    }

    private void setBreastfeedingEn(String breastfeedingEn) {
        this.breastfeedingEn = breastfeedingEn;
    }

    public String getBreastfeedingAr() {
        return breastfeedingAr;
    }

    private void setBreastfeedingAr(String breastfeedingAr) {
        this.breastfeedingAr = breastfeedingAr;
    }

    public String getChildrenEn() {
        return childrenEn;
    }

    private void setChildrenEn(String childrenEn) {
        this.childrenEn = childrenEn;
    }

    public String getChildrenAr() {
        return childrenAr;
    }

    private void setChildrenAr(String childrenAr) {
        this.childrenAr = childrenAr;
    }

    public String getAdultsEn() {
        return adultsEn;
    }

    private void setAdultsEn(String adultsEn) {
        this.adultsEn = adultsEn;
    }

    public String getAdultsAr() {
        return adultsAr;
    }

    private void setAdultsAr(String adultsAr) {
        this.adultsAr = adultsAr;
    }

    public String getTheElderlyEn() {
        return theElderlyEn;
    }

    private void setTheElderlyEn(String theElderlyEn) {
        this.theElderlyEn = theElderlyEn;
    }

    public String getTheElderlyAr() {
        return theElderlyAr;
    }

    private void setTheElderlyAr(String theElderlyAr) {
        this.theElderlyAr = theElderlyAr;
    }

    public String getSideEffectsEn() {
        return sideEffectsEn;
    }

    private void setSideEffectsEn(String sideEffectsEn) {
        this.sideEffectsEn = sideEffectsEn;
    }

    public String getSideEffectsAr() {
        return sideEffectsAr;
    }

    private void setSideEffectsAr(String sideEffectsAr) {
        this.sideEffectsAr = sideEffectsAr;
    }

    public String getFormEn() {
        return formEn;
    }

    private void setFormEn(String formEn) {
        this.formEn = formEn;
    }

    public String getFormAr() {
        return formAr;
    }

    private void setFormAr(String formAr) {
        this.formAr = formAr;
    }

    public String getDosageEn() {
        return dosageEn;
    }

    private void setDosageEn(String dosageEn) {
        this.dosageEn = dosageEn;
    }

    public String getDosageAr() {
        return dosageAr;
    }

    private void setDosageAr(String dosageAr) {
        this.dosageAr = dosageAr;
    }

    public String getStorageConditionsEn() {
        return storageConditionsEn;
    }

    private void setStorageConditionsEn(String storageConditionsEn) {
        this.storageConditionsEn = storageConditionsEn;
    }

    public String getStorageConditionsAr() {
        return storageConditionsAr;
    }

    /**
     * Like the other text setters, this is reached only from the long constructor.
     */
    private void setStorageConditionsAr(String storageConditionsAr) {
        this.storageConditionsAr = storageConditionsAr;
    }
}
