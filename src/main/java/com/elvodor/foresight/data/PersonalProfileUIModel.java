/*
 * Holds the personal profile form as text values (feet/inch and centimetre height and stride,
 * weight, date of birth, gender), the unit toggles and four nullable habit flags. It decides in
 * equals whether two forms hold the same content. Numeric text is compared by parsed double value
 * where parsing succeeds, and by exact text where it fails. Height and stride count only for a
 * unit system that is checked on this instance.
 */
package com.elvodor.foresight.data;

public class PersonalProfileUIModel {

    private String heightFeet;
    private String heightInches;
    private String heightInCms;
    private String StrideInCms;

    private String strideFeet;
    private String strideInches;
    /**
     * Defaults to "" because equals calls equalsIgnoreCase on it directly; keep it non-null or
     * equals throws NullPointerException.
     */
    private String dateOfBirth = "";
    private String gender = "";
    private String weight;
    private boolean isAutoCalculate;
    private boolean feetChecked;
    private boolean cmsChecked;
    private boolean lbsChecked;
    private boolean kgChecked;

    /**
     * Boxed, so null means unset; equals compares these with != by reference, which matches for
     * null and for autoboxed values, since autoboxing yields the shared Boolean.TRUE and
     * Boolean.FALSE.
     */
    private Boolean medicineChecked;
    private Boolean alcoholChecked;
    private Boolean smokeChecked;
    private Boolean caffeineChecked;

    public String getHeightFeet() {
        return heightFeet;
    }

    public void setHeightFeet(String heightFeet) {
        this.heightFeet = heightFeet;
    }

    public String getHeightInches() {
        return heightInches;
    }

    public void setHeightInches(String heightInches) {
        this.heightInches = heightInches;
    }

    public String getStrideFeet() {
        return strideFeet;
    }

    public void setStrideFeet(String strideFeet) {
        this.strideFeet = strideFeet;
    }

    public String getStrideInches() {
        return strideInches;
    }

    public void setStrideInches(String strideInches) {
        this.strideInches = strideInches;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public boolean isAutoCalculate() {
        return isAutoCalculate;
    }

    public void setAutoCalculate(boolean autoCalculate) {
        isAutoCalculate = autoCalculate;
    }

    public boolean isFeetChecked() {
        return feetChecked;
    }

    public void setFeetChecked(boolean feetChecked) {
        this.feetChecked = feetChecked;
    }

    public boolean isCmsChecked() {
        return cmsChecked;
    }

    public void setCmsChecked(boolean cmsChecked) {
        this.cmsChecked = cmsChecked;
    }

    public boolean isLbsChecked() {
        return lbsChecked;
    }

    public void setLbsChecked(boolean lbsChecked) {
        this.lbsChecked = lbsChecked;
    }

    public boolean isKgChecked() {
        return kgChecked;
    }

    public void setKgChecked(boolean kgChecked) {
        this.kgChecked = kgChecked;
    }

    public String getHeightInCms() {
        return heightInCms;
    }

    public void setHeightInCms(String heightInCms) {
        this.heightInCms = heightInCms;
    }

    public String getStrideInCms() {
        return StrideInCms;
    }

    public void setStrideInCms(String strideInCms) {
        StrideInCms = strideInCms;
    }

    public void setMedicineChecked(Boolean medicine) {
        medicineChecked = medicine;
    }

    public Boolean getMedicineChecked() {
        return medicineChecked;
    }

    public void setAlcoholChecked(Boolean alcolhol) {
        alcoholChecked = alcolhol;
    }

    public Boolean getAlcoholChecked() {
        return alcoholChecked;
    }

    public void setSmokeChecked(Boolean smoke) {
        smokeChecked = smoke;
    }

    public Boolean getSmokeChecked() {
        return smokeChecked;
    }

    public void setCaffeineChecked(Boolean calffeine) {
        caffeineChecked = calffeine;
    }

    public Boolean getCaffeineChecked() {
        return caffeineChecked;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so an instance of a subclass is never equal to an instance of this
        // class.
        if (getClass() != o.getClass()) return false;

        PersonalProfileUIModel personalProfileUIModel = (PersonalProfileUIModel) o;

        // Cheap flag checks run first; a difference in any unit toggle ends the comparison before
        // any text is parsed.
        if (isAutoCalculate() != personalProfileUIModel.isAutoCalculate())
            return false;
        if (isFeetChecked() != personalProfileUIModel.isFeetChecked())
            return false;
        if (isCmsChecked() != personalProfileUIModel.isCmsChecked())
            return false;
        if (isLbsChecked() != personalProfileUIModel.isLbsChecked())
            return false;
        if (isKgChecked() != personalProfileUIModel.isKgChecked())
            return false;
        // Null differs from FALSE here, so an unset habit does not match an explicit no.
        if (getMedicineChecked() != personalProfileUIModel.getMedicineChecked())
            return false;
        if (getAlcoholChecked() != personalProfileUIModel.getAlcoholChecked())
            return false;
        if (getCaffeineChecked() != personalProfileUIModel.getCaffeineChecked())
            return false;
        if (getSmokeChecked() != personalProfileUIModel.getSmokeChecked())
            return false;
        // Case-insensitive, so "Male" matches "male".
        if (!getDateOfBirth().equalsIgnoreCase(personalProfileUIModel.getDateOfBirth()))
            return false;
        if (!getGender().equalsIgnoreCase(personalProfileUIModel.getGender()))
            return false;

        // Numeric compare makes "70" equal "70.0", since both parse to 70.0. If this weight is
        // null the check is skipped, so it matches any other weight. A non-null weight against a
        // null one fails.
        try {

            if (getWeight() != null && (personalProfileUIModel.getWeight() == null || Double.parseDouble(getWeight()) != Double
                    .parseDouble(personalProfileUIModel.getWeight()))) {
                return false;
            }

        } catch (NumberFormatException e) {
            // The catch runs only when this weight is non-null, since parsing happens only then,
            // so calling equals on it cannot throw. For example, "abc" matches only the exact text
            // "abc".
            if (!getWeight().equals(personalProfileUIModel.getWeight())) {
                return false;
            }
        }

        // Feet/inch values matter only when feet is checked; with cms checked instead, two models
        // with different heightFeet still compare equal.
        if (isFeetChecked() && isFeetChecked() == personalProfileUIModel.isFeetChecked()) {

            // Height parts compare null-safely as exact text, so "5" and "05" differ.
            if (getHeightFeet() == null ? personalProfileUIModel.getHeightFeet() != null
                    : !getHeightFeet().equals(personalProfileUIModel.getHeightFeet())) {
                return false;
            }
            if (getHeightInches() == null ? personalProfileUIModel.getHeightInches() != null
                    : !getHeightInches().equals(personalProfileUIModel.getHeightInches())) {
                return false;
            }
            // Stride is checked only when this side is non-null; a null stride here matches any
            // stride on the other side.
            if (getStrideFeet() != null && !getStrideFeet().equals(personalProfileUIModel.getStrideFeet())) {
                return false;
            }

            if (getStrideInches() != null && !getStrideInches().equals(personalProfileUIModel.getStrideInches())) {
                return false;
            }
        }

        if (isCmsChecked() && isCmsChecked() == personalProfileUIModel.isCmsChecked()) {

            try {

                // If either height is null, the references are compared, which is equal only when
                // both are null. Otherwise "170" and "170.0" match as 170.0.
                if (getHeightInCms() == null || personalProfileUIModel.getHeightInCms() == null
                        ? getHeightInCms() != personalProfileUIModel.getHeightInCms()
                        : Double.parseDouble(getHeightInCms()) != Double
                        .parseDouble(personalProfileUIModel.getHeightInCms())) {
                    return false;
                }

            } catch (NumberFormatException e) {
                // Parsing ran only with both values non-null, so this text fallback cannot throw.
                if (!getHeightInCms().equals(personalProfileUIModel.getHeightInCms())) {
                    return false;
                }
            }

            try {

                // Same one-sided rule as weight: a null stride here matches anything, while a
                // non-null one needs a numerically equal value on the other side.
                if (getStrideInCms() != null && (personalProfileUIModel.getStrideInCms() == null || Double.parseDouble(getStrideInCms()) != Double
                        .parseDouble(personalProfileUIModel.getStrideInCms()))) {
                    return false;
                }

            } catch (NumberFormatException e) {
                if (getStrideInCms() != null && !getStrideInCms().equals(personalProfileUIModel.getStrideInCms())) {
                    return false;
                }
            }
        }

        // Reached only when every check that applies has passed. With neither feet nor cms
        // checked, no height or stride is compared at all.
        return true;
    }
}
