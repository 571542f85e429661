package framework.kit.effect;

/**
 * One effect set of an AR material's config plist (one item of the plist's list). Modes that the
 * item does not give stay -1, so callers fall back to the material's own settings.
 */
public class EffectModel {
    public int effectId;
    public int beautyMode = -1;
    public int makeupMode = -1;
    public int beautyLevelMode = -1;
    public int makeupLevelMode = -1;
    public int touchMode = -1;
    public int cameraFacing = -1;
    public int filterRenderOrder = -1;
    /**
     * The item's filter, as the path of the filter's config plist; null without a filter.
     */
    public String filterPath;
    public Integer filterAlpha = 0;
    /**
     * Whether applying the item again restarts its music and resets its state, and the message
     * (type and content) posted to the kernel then; null without a message.
     */
    public boolean needResetBGM;
    public boolean needResetState;
    public String messageType;
    public String messageWhat;
}
