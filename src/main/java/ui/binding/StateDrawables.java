/*
 * Builds two-entry StateListDrawables that show one drawable while a view is in a given state and
 * another while it is not. Each state has a variant that takes resource ids, resolved through the
 * app-wide context's resources, and a variant that takes drawables directly. The first entry
 * matches a framework state id and the second matches its negation, which StateListDrawable reads
 * as the state being absent, so exactly one entry applies at any time.
 */
package ui.binding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import app.util.AppContextHolder;

public class StateDrawables {
    /**
     * Ids resolve through the app context's Resources without a theme. An unknown id throws
     * Resources.NotFoundException.
     */
    public static StateListDrawable createCheckedDrawable(int unCheckDrawableId, int checkDrawableId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61982);
        StateListDrawable drawable = new StateListDrawable();
        Drawable uncheckDrawable = AppContextHolder.getContext().getResources().getDrawable(unCheckDrawableId);
        Drawable checkDrawable = AppContextHolder.getContext().getResources().getDrawable(checkDrawableId);
        // StateListDrawable returns the first matching entry. Because the two entries are
        // complementary, swapping them would not change which drawable shows.
        drawable.addState(new int[]{16842912}, checkDrawable);
        drawable.addState(new int[]{-16842912}, uncheckDrawable);
        com.renvozo.library.appcia.anr.AnrTracer.exit(61982);
        return drawable;
    }

    /**
     * No resource lookup happens here, so drawables from any source can be passed.
     */
    public static StateListDrawable createCheckedDrawable(Drawable unCheckDrawable, Drawable checkDrawable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61983);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{16842912}, checkDrawable);
        drawable.addState(new int[]{-16842912}, unCheckDrawable);
        com.renvozo.library.appcia.anr.AnrTracer.exit(61983);
        return drawable;
    }

    /**
     * Same resolution rules as createCheckedDrawable, keyed on a different state id.
     */
    public static StateListDrawable createPressedDrawable(int unPressDrawableId, int pressDrawableId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61980);
        StateListDrawable drawable = new StateListDrawable();
        Drawable unPressDrawable = AppContextHolder.getContext().getResources().getDrawable(unPressDrawableId);
        Drawable pressDrawable = AppContextHolder.getContext().getResources().getDrawable(pressDrawableId);
        drawable.addState(new int[]{16842919}, pressDrawable);
        drawable.addState(new int[]{-16842919}, unPressDrawable);
        com.renvozo.library.appcia.anr.AnrTracer.exit(61980);
        return drawable;
    }

    public static StateListDrawable createPressedDrawable(Drawable unPressDrawable, Drawable pressDrawable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61981);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{16842919}, pressDrawable);
        drawable.addState(new int[]{-16842919}, unPressDrawable);
        com.renvozo.library.appcia.anr.AnrTracer.exit(61981);
        return drawable;
    }

    /**
     * Same resolution rules, keyed on a third state id.
     */
    public static StateListDrawable createSelectedDrawable(int unSelectDrawableId, int selectDrawableId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61984);
        StateListDrawable drawable = new StateListDrawable();
        Drawable unSelectDrawable = AppContextHolder.getContext().getResources().getDrawable(unSelectDrawableId);
        Drawable selectDrawable = AppContextHolder.getContext().getResources().getDrawable(selectDrawableId);
        drawable.addState(new int[]{16842913}, selectDrawable);
        drawable.addState(new int[]{-16842913}, unSelectDrawable);
        com.renvozo.library.appcia.anr.AnrTracer.exit(61984);
        return drawable;
    }

    public static StateListDrawable createSelectedDrawable(Drawable unSelectDrawable, Drawable selectDrawable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61985);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{16842913}, selectDrawable);
        drawable.addState(new int[]{-16842913}, unSelectDrawable);
        com.renvozo.library.appcia.anr.AnrTracer.exit(61985);
        return drawable;
    }
}
