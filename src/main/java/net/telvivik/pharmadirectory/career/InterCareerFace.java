/*
 * Declares two methods: one taking a String and an int, one taking a ModelCareer.
 */
package net.telvivik.pharmadirectory.career;

public interface InterCareerFace {
    void getBackFrag(String backFrag, int fBack);

    void getModelAll(ModelCareer modelCareer);

}
