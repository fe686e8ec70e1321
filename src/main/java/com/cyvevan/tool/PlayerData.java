/*
 * Holds one player's saved state as nineteen public String fields, which the constructor fills in
 * parameter order with no parsing, defaults or checks, so any field may be null.
 */
package com.cyvevan.tool;

public class PlayerData {
    /**
     * Every field is a String, including count-like ones such as numOfThorns, so callers must
     * convert numbers themselves.
     */
    public String id, oTwo, snPoo, goldenPoo, stand, collectedStands, playingPot, numOfThorns, lastTalk, numOfCollectedPot,
            snailHouse, collectedHouses, snailSkills, snailEatWater, snailEatFlower, snailShit, adRemover, adStoper, adSkiper;

    /**
     * All parameters share the type String and are matched by position, so swapping two arguments
     * still compiles; keep every call site in this exact order.
     */
    public PlayerData(String id, String oTwo, String snPoo, String goldenPoo, String stand, String collectedStands, String playingPot, String numOfThorns, String lastTalk, String numOfCollectedPot, String snailHouse, String collectedHouses, String snailSkills, String snailEatWater, String snailEatFlower, String snailShit, String adRemover, String adStoper, String adSkiper) {
        this.id = id;
        this.oTwo = oTwo;
        this.snPoo = snPoo;
        this.goldenPoo = goldenPoo;
        this.stand = stand;
        this.collectedStands = collectedStands;
        this.playingPot = playingPot;
        this.numOfThorns = numOfThorns;
        this.lastTalk = lastTalk;
        this.numOfCollectedPot = numOfCollectedPot;
        this.snailHouse = snailHouse;
        this.collectedHouses = collectedHouses;
        this.snailSkills = snailSkills;
        this.snailEatWater = snailEatWater;
        this.snailEatFlower = snailEatFlower;
        this.snailShit = snailShit;
        this.adRemover = adRemover;
        this.adStoper = adStoper;
        this.adSkiper = adSkiper;
    }
}
