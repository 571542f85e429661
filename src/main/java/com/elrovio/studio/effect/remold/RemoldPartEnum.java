package com.elrovio.studio.effect.remold;

/**
 * The parts of the face the remold panel groups its adjustments by.
 */
public enum RemoldPartEnum {
    EyeBrow(RemoldEnum.EyeBrowHeight, RemoldEnum.EyeBrowRotate, RemoldEnum.EyeBrowSize),
    Eye(RemoldEnum.EyeEnlarge),
    Nose(RemoldEnum.NoseWing, RemoldEnum.NoseHeight),
    Mouth(RemoldEnum.MouthEnlarge, RemoldEnum.Smile);

    private final RemoldEnum[] remoldEnums;

    RemoldPartEnum(RemoldEnum... remoldEnums) {
        this.remoldEnums = remoldEnums;
    }

    public RemoldEnum[] getRemoldEnums() {
        return remoldEnums;
    }
}
