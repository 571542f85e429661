/*
 * Groups the RemoldEnum constants by face part, in the order the panel shows them. The groups hold
 * 6, 3, 4, 5 and 4 adjustments. Each of the 22 adjustments appears in exactly one part, in
 * RemoldEnum's declaration order.
 */
package com.elrovio.studio.effect.remold;

/**
 * The parts of the face the remold panel groups its adjustments by.
 */
public enum RemoldPartEnum {
    Face(RemoldEnum.SlimFace, RemoldEnum.FaceWidth, RemoldEnum.Chin, RemoldEnum.JawReduction, RemoldEnum.BottomHalfOfFace, RemoldEnum.HairLine),
    EyeBrow(RemoldEnum.EyeBrowHeight, RemoldEnum.EyeBrowAngle, RemoldEnum.EyeBrowSize),
    Eye(RemoldEnum.EyeEnlarge, RemoldEnum.EyeWidth, RemoldEnum.EyeHeight, RemoldEnum.EyeAngle),
    Nose(RemoldEnum.NoseSwing, RemoldEnum.NoseHeight, RemoldEnum.NoseSize, RemoldEnum.NoseBridge, RemoldEnum.NoseTip),
    Mouth(RemoldEnum.MouthSize, RemoldEnum.MouthHeight, RemoldEnum.MouthThick, RemoldEnum.Smile);

    private final RemoldEnum[] remoldEnums;

    RemoldPartEnum(RemoldEnum... remoldEnums) {
        this.remoldEnums = remoldEnums;
    }

    /**
     * This returns the array itself, so writing into it changes the group for every caller.
     */
    public RemoldEnum[] getRemoldEnums() {
        return remoldEnums;
    }
}
