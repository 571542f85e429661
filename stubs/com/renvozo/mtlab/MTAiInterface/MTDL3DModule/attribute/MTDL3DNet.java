// Stand-in for the native AI engine's 3D face net output (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTDL3DModule.attribute;

public class MTDL3DNet {
    public float[] fEuler;
    public float[] fGLMVP;
    public float[] fRotation;
    public float[] fTranslation;
    public float[] fProjection;
    public float[] fIndentity;
    public float[] fExpression;
    public float[] fExpressionFlag;
    public float[] fExpressionBlendshape;

}
