/*
 * Wraps a ModPaidStr, a ModPaidInt or both; each single-argument constructor leaves the other part
 * null, so callers must check that getter for null before reading through it.
 */
package net.telvivik.pharmadirectory.paid_services;

class ModelPaid {
    private ModPaidStr modPaidStr;
    private ModPaidInt modPaidInt;

    ModelPaid(ModPaidStr modPaidStr) {
        setModPaidStr(modPaidStr);
    }

    /**
     * The int part comes first here, the reverse of the field order.
     */
    ModelPaid(ModPaidInt modPaidInt, ModPaidStr modPaidStr) {
        setModPaidInt(modPaidInt);
        setModPaidStr(modPaidStr);
    }

    ModelPaid(ModPaidInt modPaidInt) {
        setModPaidInt(modPaidInt);
    }

    ModPaidInt getModPaidInt() {
        return modPaidInt;
    }

    private void setModPaidInt(ModPaidInt modPaidInt) {
        this.modPaidInt = modPaidInt;
    }

    ModPaidStr getModPaidStr() {
        return modPaidStr;
    }

    private void setModPaidStr(ModPaidStr modPaidStr) {
        this.modPaidStr = modPaidStr;
    }
}
