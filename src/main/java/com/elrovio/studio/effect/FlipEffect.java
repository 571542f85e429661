package com.elrovio.studio.effect;


import com.renvozo.library.appcia.anr.AnrTracer;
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
