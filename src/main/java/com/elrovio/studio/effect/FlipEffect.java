package com.elrovio.studio.effect;

import kotlin.Metadata;

import com.renvozo.library.appcia.anr.AnrTracer;
@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0018\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004R*\u0010\u000b\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00028\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0006\u0010\u0007\u001a\u0004\b\b\u0010\u0004\"\u0004\b\t\u0010\nR*\u0010\u000f\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00028\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\f\u0010\u0007\u001a\u0004\b\r\u0010\u0004\"\u0004\b\u000e\u0010\nR\"\u0010\u0013\u001a\u00020\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0010\u0010\u0007\u001a\u0004\b\u0011\u0010\u0004\"\u0004\b\u0012\u0010\nR\"\u0010\u0017\u001a\u00020\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0014\u0010\u0007\u001a\u0004\b\u0015\u0010\u0004\"\u0004\b\u0016\u0010\n\u00a8\u0006\u001a", d2 = {"Lcom/elrovio/studio/effect/i;",
        "Lcom/elrovio/studio/effect/k;", "", "f", "()Z", "value", "i", "Z", "s", "w", "(Z)V", "oriFlipX", "j", "t",
        "x", "oriFlipY", "k", "u", "y", "targetFlipX", "l", "v", "z", "targetFlipY", "<init>", "()V",
        "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class FlipEffect extends StudioEffect {
    private boolean oriFlipX;
    private boolean oriFlipY;
    private boolean targetFlipX;
    private boolean targetFlipY;

    public final boolean getOriFlipX() {
        AnrTracer.enter(36002);
        boolean z = this.oriFlipX;
        AnrTracer.exit(36002);
        return z;
    }

    public final void setOriFlipX(boolean z) {
        AnrTracer.enter(36003);
        this.oriFlipX = z;
        this.targetFlipX = z;
        AnrTracer.exit(36003);
    }

    public final boolean getOriFlipY() {
        AnrTracer.enter(36004);
        boolean z = this.oriFlipY;
        AnrTracer.exit(36004);
        return z;
    }

    public final void setOriFlipY(boolean z) {
        AnrTracer.enter(36005);
        this.oriFlipY = z;
        this.targetFlipY = z;
        AnrTracer.exit(36005);
    }

    public final boolean getTargetFlipX() {
        AnrTracer.enter(36006);
        boolean z = this.targetFlipX;
        AnrTracer.exit(36006);
        return z;
    }

    public final void setTargetFlipX(boolean z) {
        AnrTracer.enter(36007);
        this.targetFlipX = z;
        AnrTracer.exit(36007);
    }

    public final boolean getTargetFlipY() {
        AnrTracer.enter(36008);
        boolean z = this.targetFlipY;
        AnrTracer.exit(36008);
        return z;
    }

    public final void setTargetFlipY(boolean z) {
        AnrTracer.enter(36009);
        this.targetFlipY = z;
        AnrTracer.exit(36009);
    }

    @Override // com.elrovio.studio.effect.StudioEffect
    public boolean hasChanges() {
        boolean z;
        AnrTracer.enter(36010);
        if (this.oriFlipX == this.targetFlipX && this.oriFlipY == this.targetFlipY) {
            z = false;
        } else {
            z = true;
        }
        AnrTracer.exit(36010);
        return z;
    }
}
