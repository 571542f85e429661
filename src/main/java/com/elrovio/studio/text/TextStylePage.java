/*
 * Builds one page of a text-style panel that edits a single attribute (curAttr) of the focused
 * text layer. The page uses a colour picker, up to three seek bars and four style toggle buttons.
 * The layout is inflated once in the constructor and every listener is wired in initView. Changes
 * go either through the TextViewModel shared via the host activity or straight into the focused
 * layer's TextGroupParam, and the same view model carries the events this page posts and observes.
 * updateSeekBars is the one redraw path: it reads the focused layer, hides every control, then
 * shows and fills those the current attribute uses.
 */
package com.elrovio.studio.text;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.elrovio.beautyplus.base2.BottomFunctionFragment;
import com.elrovio.beautyplus.databinding.StylePageBinding;
import com.elrovio.repository.child.TextTemplateRepository;
import com.elrovio.studio.bean.TextLayerInfo;
import com.elrovio.studio.sticker.TextFragment;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.XSeekBar;
import com.renvozo.library.appcia.trace.AppMethodBeat;
import com.elrovio.beautyplus.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import ui.binding.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * description  文字：样式Pager
 */
public final class TextStylePage {
    /**
     * Resolved on the first getViewModel call; the instance comes from the host activity's
     * ViewModelProvider, so it is shared with anything else scoped to that activity rather than
     * owned by this page.
     */
    private final Lazy<TextViewModel> viewModel;

    /**
     * Inflated once in the constructor and never replaced; every view this page reads or changes
     * lives in it.
     */
    private StylePageBinding viewBinding;

    @NotNull
    private final TextFragment fragment;

    /**
     * The attribute this page edits; it decides which controls updateSeekBars shows and is the key
     * passed to updateProgress and updateColor.
     */
    @NotNull
    private TextConfig.TemplateAttrEnum curAttr;

    /**
     * Reading the lazy value makes the first call create or fetch the activity-scoped view model;
     * later calls return the same instance.
     */
    private final TextViewModel getViewModel() {
        AppMethodBeat.enter(33936);
        TextViewModel viewModel = this.viewModel.getValue();
        AppMethodBeat.exit(33936);
        return viewModel;
    }

    /**
     * Both arguments are stored before the binding is inflated, and initView runs last, because
     * its listeners and its closing updateSeekBars read fragment, curAttr and viewBinding.
     */
    public TextStylePage(@NotNull TextFragment fragment, @NotNull TextConfig.TemplateAttrEnum curAttr) {
        this.fragment = fragment;
        this.curAttr = curAttr;
        // Lazy, so the ViewModelProvider lookup waits until first use; initView at the end of this
        // constructor is that first use.
        this.viewModel = LazyKt.lazy(new Function0<TextViewModel>() {
            @NotNull
            public final TextViewModel createViewModel() {
                AppMethodBeat.enter(6456);
                // The cast requires the fragment passed in to be a BottomFunctionFragment,
                // otherwise this throws ClassCastException when the view model is first requested.
                TextViewModel textViewModel = new ViewModelProvider(((BottomFunctionFragment) TextStylePage.this.getFragment()).getFragmentActivity()).get(TextViewModel.class);
                AppMethodBeat.exit(6456);
                return textViewModel;
            }

            @Override
            public TextViewModel invoke() {
                AppMethodBeat.enter(6455);
                TextViewModel createViewModel = createViewModel();
                AppMethodBeat.exit(6455);
                return createViewModel;
            }
        });
        // Inflated with a null parent and attachToRoot false, so the root is detached; the host
        // has to add getRootView() to its own container.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(((BottomFunctionFragment) fragment).getFragmentActivity()), R.layout.item_style_page, null, false);
        this.viewBinding = (StylePageBinding) inflate;
        initView();
    }

    /**
     * Wires listeners for the colour picker, the three seek bars, the four style buttons and the
     * reset button, and subscribes to refreshEvent and closeColorLayerEvent. It then runs
     * updateSeekBars once, so the page opens showing the focused layer's current values.
     */
    private final void initView() {
        AppMethodBeat.enter(33937);
        // The picker starts with the default colours; refreshColorList later replaces this list
        // for the current attribute on every redraw.
        HorizontalColorPicker horizontalColorPicker = this.viewBinding.colorPicker;
        horizontalColorPicker.init(this.fragment, TextConfig.Companion.getDefaultColors());
        horizontalColorPicker.setOnColorClickListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer num) {
                AppMethodBeat.enter(9578);
                invoke(num.intValue());
                Unit unit = Unit.INSTANCE;
                AppMethodBeat.exit(9578);
                return unit;
            }

            // A tap on a listed colour posts TRUE to closeColorLayerEvent, so an open picker layer
            // is closed and the list rebuilt, then applies the colour with false as the flag
            // handed to updateColor.
            public final void invoke(int i) {
                AppMethodBeat.enter(9579);
                TextStylePage.this.getViewModel().getCloseColorLayerEvent().setValue(Boolean.TRUE);
                TextStylePage.this.applyColor(i, false);
                AppMethodBeat.exit(9579);
            }
        });
        horizontalColorPicker.setOnColorPickListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer num) {
                AppMethodBeat.enter(19685);
                invoke(num.intValue());
                Unit unit = Unit.INSTANCE;
                AppMethodBeat.exit(19685);
                return unit;
            }

            // A colour chosen through the picker posts FALSE, which closes an open picker layer
            // without rebuilding the list, then applies the colour with the flag true.
            public final void invoke(int i) {
                AppMethodBeat.enter(19686);
                TextStylePage.this.getViewModel().getCloseColorLayerEvent().setValue(Boolean.FALSE);
                TextStylePage.this.applyColor(i, true);
                AppMethodBeat.exit(19686);
            }
        });
        // The picker's layer (a colour of the picture, shown in a preview) is in no binding of
        // this page: ToggleSwitchAction, which would open it, stays out.
        horizontalColorPicker.setOnPickerOpenListener(null);
        horizontalColorPicker.setOnClearColorListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AppMethodBeat.enter(38013);
                invokeUnit();
                Unit unit = Unit.INSTANCE;
                AppMethodBeat.exit(38013);
                return unit;
            }

            // The clear action applies Integer.MIN_VALUE as the colour; updateColor receives that
            // exact value.
            public final void invokeUnit() {
                AppMethodBeat.enter(38014);
                TextStylePage.this.getViewModel().getCloseColorLayerEvent().setValue(Boolean.FALSE);
                TextStylePage.this.applyColor(Integer.MIN_VALUE, false);
                AppMethodBeat.exit(38014);
            }
        });
        horizontalColorPicker.setOnDefaultColorListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AppMethodBeat.enter(31553);
                invokeUnit();
                Unit unit = Unit.INSTANCE;
                AppMethodBeat.exit(31553);
                return unit;
            }

            // The default action takes the same path as clear but sends Integer.MAX_VALUE, the
            // same value updateColorPicker selects when no layer is focused.
            public final void invokeUnit() {
                AppMethodBeat.enter(31554);
                TextStylePage.this.getViewModel().getCloseColorLayerEvent().setValue(Boolean.FALSE);
                TextStylePage.this.applyColor(Integer.MAX_VALUE, false);
                AppMethodBeat.exit(31554);
            }
        });
        horizontalColorPicker.setOnLayerStateListener(null);
        this.viewBinding.seekBarOne.setOnSeekBarChangeListener(new XSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTracking(int i, float f) {
                // Touching any of the three bars posts TRUE, so an open picker layer closes and
                // the colour list is rebuilt before the drag starts.
                AppMethodBeat.enter(41106);
                TextStylePage.this.getViewModel().getCloseColorLayerEvent().setValue(Boolean.TRUE);
                AppMethodBeat.exit(41106);
            }

            @Override
            public void onProgressChanged(int i, float f, boolean isUser) {
                AppMethodBeat.enter(41108);
                // Runs the interface's own default body first, which is how Java code reaches a
                // Kotlin interface method with a body through DefaultImpls.
                XSeekBar.OnSeekBarChangeListener.DefaultImpls.onProgressChanged(this, i, f, isUser);
                // Only changes flagged as user-driven move the tip bubble.
                if (isUser) {
                    // position and progress of the bubble shown above the seek bar
                    TextStylePage.this.getViewModel().getSeekTipInfo()[0] = f + TextStylePage.this.viewBinding.seekBarOne.getLeft();
                    // Slot 0 is the thumb offset f plus the bar's left edge, and slot 1 is the
                    // bar's top minus the scroll offset, so the tip tracks the bar while the
                    // scroll view moves; e.g. f 120, left 40, top 300, scrollY 100 gives x 160 and
                    // y 200.
                    TextStylePage.this.getViewModel().getSeekTipInfo()[1] = TextStylePage.this.viewBinding.seekBarOne.getTop() - TextStylePage.this.viewBinding.scrollView.getScrollY();
                    TextStylePage.this.getViewModel().getSeekTipInfo()[2] = TextStylePage.this.viewBinding.seekBarOne.getProgress();
                    // The same seekTipInfo array is filled in place and posted on every move, so
                    // observers always receive that one instance, not a copy.
                    TextStylePage.this.getViewModel().getSeekTipEvent().setValue(TextStylePage.this.getViewModel().getSeekTipInfo());
                }
                AppMethodBeat.exit(41108);
            }

            @Override
            public void onStopTracking(int i, float f, boolean isUser) {
                AppMethodBeat.enter(41109);
                if (isUser) {
                    // On release the final progress i is stored for curAttr, with 1 naming this
                    // first bar, and TRUE goes to stepRecordEvent; drags flagged as not from the
                    // user store nothing.
                    TextStylePage.this.getViewModel().updateProgress(TextStylePage.this.getCurAttr(), i, 1);
                    TextStylePage.this.getViewModel().getStepRecordEvent().setValue(Boolean.TRUE);
                }
                AppMethodBeat.exit(41109);
            }

            @Override
            public void onPositionChanged(int i, float f, boolean isUser) {
                AppMethodBeat.enter(41107);
                // Posting null hides the tip, and stepRecordEvent gets FALSE.
                TextStylePage.this.getViewModel().getSeekTipEvent().setValue(null);
                TextStylePage.this.getViewModel().getStepRecordEvent().setValue(Boolean.FALSE);
                AppMethodBeat.exit(41107);
            }
        });
        // Same handling as the first bar, but positions are taken from seekBarTwo and
        // updateProgress receives index 2.
        this.viewBinding.seekBarTwo.setOnSeekBarChangeListener(new XSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTracking(int i, float f) {
                AppMethodBeat.enter(1452);
                TextStylePage.this.getViewModel().getCloseColorLayerEvent().setValue(Boolean.TRUE);
                AppMethodBeat.exit(1452);
            }

            @Override
            public void onProgressChanged(int i, float f, boolean isUser) {
                AppMethodBeat.enter(1454);
                XSeekBar.OnSeekBarChangeListener.DefaultImpls.onProgressChanged(this, i, f, isUser);
                if (isUser) {
                    TextStylePage.this.getViewModel().getSeekTipInfo()[0] = f + TextStylePage.this.viewBinding.seekBarTwo.getLeft();
                    TextStylePage.this.getViewModel().getSeekTipInfo()[1] = TextStylePage.this.viewBinding.seekBarTwo.getTop() - TextStylePage.this.viewBinding.scrollView.getScrollY();
                    TextStylePage.this.getViewModel().getSeekTipInfo()[2] = TextStylePage.this.viewBinding.seekBarTwo.getProgress();
                    TextStylePage.this.getViewModel().getSeekTipEvent().setValue(TextStylePage.this.getViewModel().getSeekTipInfo());
                }
                AppMethodBeat.exit(1454);
            }

            @Override
            public void onStopTracking(int i, float f, boolean isUser) {
                AppMethodBeat.enter(1455);
                if (isUser) {
                    TextStylePage.this.getViewModel().updateProgress(TextStylePage.this.getCurAttr(), i, 2);
                    TextStylePage.this.getViewModel().getStepRecordEvent().setValue(Boolean.TRUE);
                }
                AppMethodBeat.exit(1455);
            }

            @Override
            public void onPositionChanged(int i, float f, boolean isUser) {
                AppMethodBeat.enter(1453);
                TextStylePage.this.getViewModel().getSeekTipEvent().setValue(null);
                TextStylePage.this.getViewModel().getStepRecordEvent().setValue(Boolean.FALSE);
                AppMethodBeat.exit(1453);
            }
        });
        // Same handling again, with positions from seekBarThree and index 3 passed to
        // updateProgress.
        this.viewBinding.seekBarThree.setOnSeekBarChangeListener(new XSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTracking(int i, float f) {
                AppMethodBeat.enter(17631);
                TextStylePage.this.getViewModel().getCloseColorLayerEvent().setValue(Boolean.TRUE);
                AppMethodBeat.exit(17631);
            }

            @Override
            public void onProgressChanged(int i, float f, boolean isUser) {
                AppMethodBeat.enter(17633);
                XSeekBar.OnSeekBarChangeListener.DefaultImpls.onProgressChanged(this, i, f, isUser);
                if (isUser) {
                    TextStylePage.this.getViewModel().getSeekTipInfo()[0] = f + TextStylePage.this.viewBinding.seekBarThree.getLeft();
                    TextStylePage.this.getViewModel().getSeekTipInfo()[1] = TextStylePage.this.viewBinding.seekBarThree.getTop() - TextStylePage.this.viewBinding.scrollView.getScrollY();
                    TextStylePage.this.getViewModel().getSeekTipInfo()[2] = TextStylePage.this.viewBinding.seekBarThree.getProgress();
                    TextStylePage.this.getViewModel().getSeekTipEvent().setValue(TextStylePage.this.getViewModel().getSeekTipInfo());
                }
                AppMethodBeat.exit(17633);
            }

            @Override
            public void onStopTracking(int i, float f, boolean isUser) {
                AppMethodBeat.enter(17634);
                if (isUser) {
                    TextStylePage.this.getViewModel().updateProgress(TextStylePage.this.getCurAttr(), i, 3);
                    TextStylePage.this.getViewModel().getStepRecordEvent().setValue(Boolean.TRUE);
                }
                AppMethodBeat.exit(17634);
            }

            @Override
            public void onPositionChanged(int i, float f, boolean isUser) {
                AppMethodBeat.enter(17632);
                TextStylePage.this.getViewModel().getSeekTipEvent().setValue(null);
                TextStylePage.this.getViewModel().getStepRecordEvent().setValue(Boolean.FALSE);
                AppMethodBeat.exit(17632);
            }
        });
        TextView iconViewPrimary = this.viewBinding.iconViewPrimary;
        iconViewPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AppMethodBeat.enter(33797);
                TextStylePage textStylePage = TextStylePage.this;
                // toggleStyle must run first, because it flips the button's selected state that
                // the lines below copy into the bold flag. With no focused layer it only shows a
                // toast, and the null checks below then skip the write.
                TextStylePage.this.toggleStyle(it);
                TextLayerInfo layerInfo = textStylePage.getViewModel().getFocusLayerInfo();
                if (layerInfo != null) {
                    TextGroupParam textGroupParam = layerInfo.getTextGroupParam();
                    if (textGroupParam != null) {
                        TextView textView = TextStylePage.this.viewBinding.iconViewPrimary;
                        // Bold is written straight into the layer's TextGroupParam, not through a
                        // view model method; afterwards FALSE goes to stepRecordEvent and TRUE to
                        // closeColorLayerEvent.
                        textGroupParam.setBold(textView.isSelected());
                        textStylePage.getViewModel().getStepRecordEvent().setValue(Boolean.FALSE);
                        textStylePage.getViewModel().getCloseColorLayerEvent().setValue(Boolean.TRUE);
                    }
                }
                AppMethodBeat.exit(33797);
            }
        });
        TextView iconViewTwo = this.viewBinding.iconViewTwo;
        // Same pattern as the bold button, driving the strike-through flag from this button's new
        // selected state.
        iconViewTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AppMethodBeat.enter(41454);
                TextStylePage textStylePage = TextStylePage.this;
                TextStylePage.this.toggleStyle(it);
                TextLayerInfo layerInfo = textStylePage.getViewModel().getFocusLayerInfo();
                if (layerInfo != null) {
                    TextGroupParam textGroupParam = layerInfo.getTextGroupParam();
                    if (textGroupParam != null) {
                        TextView textView = TextStylePage.this.viewBinding.iconViewTwo;
                        textGroupParam.setStrikeThrough(textView.isSelected());
                        textStylePage.getViewModel().getStepRecordEvent().setValue(Boolean.FALSE);
                        textStylePage.getViewModel().getCloseColorLayerEvent().setValue(Boolean.TRUE);
                    }
                }
                AppMethodBeat.exit(41454);
            }
        });
        TextView iconViewSecondary = this.viewBinding.iconViewSecondary;
        // Same pattern, driving the italic flag.
        iconViewSecondary.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AppMethodBeat.enter(30663);
                TextStylePage textStylePage = TextStylePage.this;
                TextStylePage.this.toggleStyle(it);
                TextLayerInfo layerInfo = textStylePage.getViewModel().getFocusLayerInfo();
                if (layerInfo != null) {
                    TextGroupParam textGroupParam = layerInfo.getTextGroupParam();
                    if (textGroupParam != null) {
                        TextView textView = TextStylePage.this.viewBinding.iconViewSecondary;
                        textGroupParam.setItalic(textView.isSelected());
                        textStylePage.getViewModel().getStepRecordEvent().setValue(Boolean.FALSE);
                        textStylePage.getViewModel().getCloseColorLayerEvent().setValue(Boolean.TRUE);
                    }
                }
                AppMethodBeat.exit(30663);
            }
        });
        TextView iconViewOne = this.viewBinding.iconViewOne;
        // Same pattern, driving the underline flag.
        iconViewOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AppMethodBeat.enter(22218);
                TextStylePage textStylePage = TextStylePage.this;
                TextStylePage.this.toggleStyle(it);
                TextLayerInfo layerInfo = textStylePage.getViewModel().getFocusLayerInfo();
                if (layerInfo != null) {
                    TextGroupParam textGroupParam = layerInfo.getTextGroupParam();
                    if (textGroupParam != null) {
                        TextView textView = TextStylePage.this.viewBinding.iconViewOne;
                        textGroupParam.setUnderline(textView.isSelected());
                        textStylePage.getViewModel().getStepRecordEvent().setValue(Boolean.FALSE);
                        textStylePage.getViewModel().getCloseColorLayerEvent().setValue(Boolean.TRUE);
                    }
                }
                AppMethodBeat.exit(22218);
            }
        });
        this.viewBinding.resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppMethodBeat.enter(27616);
                // Replaces the focused layer's style with the repository's default template, then
                // posts refreshEvent so the observer below redraws every control from the new
                // values.
                TextStylePage.this.getViewModel().applyTemplate(TextTemplateRepository.INSTANCE.getDefaultTemplate());
                TextStylePage.this.getViewModel().getRefreshEvent().setValue(Boolean.TRUE);
                AppMethodBeat.exit(27616);
            }
        });
        ((LiveData) getViewModel().getRefreshEvent()).observe(this.fragment.getViewLifecycleOwner(), new Observer<Boolean>() {
            // Any refreshEvent value, true or false, triggers a full redraw; the observer is bound
            // to the fragment's view lifecycle, so it stops receiving once that view is destroyed.
            public final void onChangedValue(Boolean it) {
                AppMethodBeat.enter(32166);
                updateSeekBars();
                AppMethodBeat.exit(32166);
            }

            @Override
            public void onChanged(Boolean bool) {
                AppMethodBeat.enter(32165);
                onChangedValue(bool);
                AppMethodBeat.exit(32165);
            }
        });
        ((LiveData) getViewModel().getCloseColorLayerEvent()).observe(this.fragment.getViewLifecycleOwner(), new Observer<Boolean>() {
            // Acts only while the picker layer is open: TRUE rebuilds the colour list before
            // closing it, FALSE just closes it, and while the layer is closed every value is
            // ignored.
            public final void onChangedValue(Boolean it) {
                AppMethodBeat.enter(16728);
                if (TextStylePage.this.viewBinding.colorPicker.getColorPickerLayerState()) {
                    if (it.booleanValue()) {
                        TextStylePage.this.refreshColorList();
                    }
                    TextStylePage.this.viewBinding.colorPicker.setColorPickerLayerState(false);
                }
                AppMethodBeat.exit(16728);
            }

            @Override
            public void onChanged(Boolean bool) {
                AppMethodBeat.enter(16727);
                onChangedValue(bool);
                AppMethodBeat.exit(16727);
            }
        });
        // Initial redraw for the attribute the page was created with.
        updateSeekBars();
        AppMethodBeat.exit(33937);
    }

    /**
     * Moves the picker's selection to the colour set of the attribute: text, stroke, background
     * and shadow each supply a colour, a custom colour and two flags. With no layer both colours
     * become Integer.MAX_VALUE with flags false; Font, Space and any other attribute leave the
     * selection unchanged.
     */
    private final void updateColorPicker(TextGroupParam textGroupParam, TextConfig.TemplateAttrEnum templateAttrEnum) {
        AppMethodBeat.enter(33939);
        if (textGroupParam == null) {
            this.viewBinding.colorPicker.setSelectedColor(Integer.MAX_VALUE, Integer.MAX_VALUE, false, false);
            AppMethodBeat.exit(33939);
            return;
        }
        int id = templateAttrEnum.getId();
        int i = TextConfig.TemplateAttrEnum.Text.getId();
        if (id == i) {
            this.viewBinding.colorPicker.setSelectedColor(textGroupParam.getTextColor(), textGroupParam.getTextCustomColor(), textGroupParam.getShowTextMyColor(), textGroupParam.getSelectTextMyColor());
        } else {
            int i2 = TextConfig.TemplateAttrEnum.Stroke.getId();
            if (id == i2) {
                this.viewBinding.colorPicker.setSelectedColor(textGroupParam.getStrokeColor(), textGroupParam.getStrokeCustomColor(), textGroupParam.getShowStrokeMyColor(), textGroupParam.getSelectStrokeMyColor());
            } else {
                int i3 = TextConfig.TemplateAttrEnum.Background.getId();
                if (id == i3) {
                    this.viewBinding.colorPicker.setSelectedColor(textGroupParam.getBackgroundColor(), textGroupParam.getBackgroundCustomColor(), textGroupParam.getShowBgMyColor(), textGroupParam.getSelectBgMyColor());
                } else {
                    int i4 = TextConfig.TemplateAttrEnum.Shadow.getId();
                    if (id == i4) {
                        this.viewBinding.colorPicker.setSelectedColor(textGroupParam.getShadowColor(), textGroupParam.getShadowCustomColor(), textGroupParam.getShowShadowMyColor(), textGroupParam.getSelectShadowMyColor());
                    }
                }
            }
        }
        AppMethodBeat.exit(33939);
    }

    /**
     * Stores colour i for curAttr with flag z, redraws the whole page (which also rebuilds the
     * colour list and picker selection), then posts FALSE to stepRecordEvent.
     */
    private final void applyColor(int i, boolean z) {
        AppMethodBeat.enter(33944);
        getViewModel().updateColor(this.curAttr, z, i);
        updateSeekBars();
        getViewModel().getStepRecordEvent().setValue(Boolean.FALSE);
        AppMethodBeat.exit(33944);
    }

    /**
     * Picks the editable flag that matches the attribute; the final else covers every attribute
     * not named above and reads the spacing flag. With no layer the flag stays null, which hides
     * the prompt.
     */
    private final void updateDisablePrompt(TextConfig.TemplateAttrEnum templateAttrEnum, TextGroupParam textGroupParam) {
        AppMethodBeat.enter(33943);
        int id = templateAttrEnum.getId();
        int i = TextConfig.TemplateAttrEnum.Font.getId();
        Boolean bool = null;
        if (id == i) {
            if (textGroupParam != null) {
                bool = textGroupParam.getFontEditable();
            }
        } else {
            int i2 = TextConfig.TemplateAttrEnum.Text.getId();
            if (id == i2) {
                if (textGroupParam != null) {
                    bool = textGroupParam.getTextEditable();
                }
            } else {
                int i3 = TextConfig.TemplateAttrEnum.Stroke.getId();
                if (id == i3) {
                    if (textGroupParam != null) {
                        bool = textGroupParam.getStrokeEditable();
                    }
                } else {
                    int i4 = TextConfig.TemplateAttrEnum.Background.getId();
                    if (id == i4) {
                        if (textGroupParam != null) {
                            bool = textGroupParam.getBackgroundEditable();
                        }
                    } else {
                        int i5 = TextConfig.TemplateAttrEnum.Shadow.getId();
                        if (id == i5) {
                            if (textGroupParam != null) {
                                bool = textGroupParam.getShadowEditable();
                            }
                        } else if (textGroupParam != null) {
                            bool = textGroupParam.getSpaceEditable();
                        }
                    }
                }
            }
        }
        ViewGroup viewGroup = this.viewBinding.pickerLayout;
        // the prompt is shown only when the template explicitly disables this attribute
        viewGroup.setVisibility((bool == null || Boolean.TRUE.equals(bool)) ? View.GONE : View.VISIBLE);
        // The label text is set even while the prompt is hidden; the format string receives the
        // attribute's localised name as its single argument.
        TextView textView = this.viewBinding.labelSecondary;
        String string = ResourceUtils.getString(R.string.t_edit_text_unable_use);
        String format = String.format(string, Arrays.copyOf(new Object[]{ResourceUtils.getString(templateAttrEnum.getAttName())}, 1));
        textView.setText(format);
        AppMethodBeat.exit(33943);
    }

    /**
     * z enables the seek bars and sets their labels to full alpha or dims them to 0.15; z2 decides
     * whether the colour picker accepts taps. Every control is hidden and every centre point
     * cleared first, so nothing from the previous attribute remains visible.
     */
    private final void updateSeekBarState(TextConfig.TemplateAttrEnum templateAttrEnum, boolean z, boolean z2) {
        AppMethodBeat.enter(33941);
        TextView textView = this.viewBinding.labelOne;
        ViewUtils.gone(textView);
        XSeekBar xSeekBar = this.viewBinding.seekBarOne;
        ViewUtils.gone(xSeekBar);
        TextView textView2 = this.viewBinding.labelTwo;
        ViewUtils.gone(textView2);
        XSeekBar xSeekBar2 = this.viewBinding.seekBarTwo;
        ViewUtils.gone(xSeekBar2);
        TextView textView3 = this.viewBinding.labelThree;
        ViewUtils.gone(textView3);
        XSeekBar xSeekBar3 = this.viewBinding.seekBarThree;
        ViewUtils.gone(xSeekBar3);
        ConstraintLayout constraintLayout = this.viewBinding.layoutContainer;
        ViewUtils.gone(constraintLayout);
        HorizontalColorPicker horizontalColorPicker = this.viewBinding.colorPicker;
        ViewUtils.gone(horizontalColorPicker);
        View space = this.viewBinding.separatorView;
        ViewUtils.gone(space);
        this.viewBinding.seekBarOne.setCenterPointPercent(0.0f);
        this.viewBinding.seekBarOne.setEnableCenterPoint(false);
        this.viewBinding.seekBarTwo.setCenterPointPercent(0.0f);
        this.viewBinding.seekBarTwo.setEnableCenterPoint(false);
        this.viewBinding.seekBarThree.setCenterPointPercent(0.0f);
        this.viewBinding.seekBarThree.setEnableCenterPoint(false);
        // Font uses none of these controls, so it returns with all of them hidden.
        if (templateAttrEnum.getId() == TextConfig.TemplateAttrEnum.Font.getId()) {
            AppMethodBeat.exit(33941);
            return;
        } else if (templateAttrEnum.getId() == TextConfig.TemplateAttrEnum.Space.getId()) {
            // Both Space bars get a centre point at half their length.
            this.viewBinding.seekBarOne.setCenterPointPercent(0.5f);
            this.viewBinding.seekBarOne.setEnableCenterPoint(true);
            this.viewBinding.seekBarTwo.setCenterPointPercent(0.5f);
            this.viewBinding.seekBarTwo.setEnableCenterPoint(true);
        } else {
            if (templateAttrEnum.getId() == TextConfig.TemplateAttrEnum.Shadow.getId()) {
                // Shadow centres only the third bar, which updateSeekBars fills from the centre
                // progress range.
                this.viewBinding.seekBarThree.setCenterPointPercent(0.5f);
                this.viewBinding.seekBarThree.setEnableCenterPoint(true);
            }
            // Text, Stroke, Background and Shadow reach this branch, so only they show the colour
            // picker.
            HorizontalColorPicker horizontalColorPicker2 = this.viewBinding.colorPicker;
            ViewUtils.visible(horizontalColorPicker2);
            this.viewBinding.colorPicker.setClickState(z2);
            // The extra container appears only for Text and is dimmed to 0.15 alpha when disabled.
            if (templateAttrEnum.getId() == TextConfig.TemplateAttrEnum.Text.getId()) {
                ConstraintLayout constraintLayout2 = this.viewBinding.layoutContainer;
                ViewUtils.visible(constraintLayout2);
                ConstraintLayout constraintLayout3 = this.viewBinding.layoutContainer;
                constraintLayout3.setAlpha(z ? 1.0f : 0.15f);
            }
        }
        // The first bar and its label are shown for every attribute except Font.
        TextView textView4 = this.viewBinding.labelOne;
        ViewUtils.visible(textView4);
        XSeekBar xSeekBar4 = this.viewBinding.seekBarOne;
        ViewUtils.visible(xSeekBar4);
        this.viewBinding.seekBarOne.setEnableState(z, true);
        TextView textView5 = this.viewBinding.labelOne;
        textView5.setAlpha(z ? 1.0f : 0.15f);
        // The second bar is used by Space, Shadow and Background.
        if (templateAttrEnum.getId() == TextConfig.TemplateAttrEnum.Space.getId() || templateAttrEnum.getId() == TextConfig.TemplateAttrEnum.Shadow.getId() || templateAttrEnum.getId() == TextConfig.TemplateAttrEnum.Background.getId()) {
            TextView textView6 = this.viewBinding.labelTwo;
            ViewUtils.visible(textView6);
            XSeekBar xSeekBar5 = this.viewBinding.seekBarTwo;
            ViewUtils.visible(xSeekBar5);
            this.viewBinding.seekBarTwo.setEnableState(z, true);
            TextView textView7 = this.viewBinding.labelTwo;
            textView7.setAlpha(z ? 1.0f : 0.15f);
        }
        // The third bar and the separator appear only for Shadow and Background, so Text and
        // Stroke show one bar and Space shows two.
        if (templateAttrEnum.getId() == TextConfig.TemplateAttrEnum.Shadow.getId() || templateAttrEnum.getId() == TextConfig.TemplateAttrEnum.Background.getId()) {
            TextView textView8 = this.viewBinding.labelThree;
            ViewUtils.visible(textView8);
            XSeekBar xSeekBar6 = this.viewBinding.seekBarThree;
            ViewUtils.visible(xSeekBar6);
            View space2 = this.viewBinding.separatorView;
            ViewUtils.visible(space2);
            this.viewBinding.seekBarThree.setEnableState(z, true);
            TextView textView9 = this.viewBinding.labelThree;
            textView9.setAlpha(z ? 1.0f : 0.15f);
        }
        AppMethodBeat.exit(33941);
    }

    /**
     * iArr holds the minimum at index 0 and the maximum at index 1, and the bounds are set before
     * the progress. The float position is truncated toward zero, e.g. 42.9 becomes 42.
     */
    private final void setupSeekBar(XSeekBar xSeekBar, TextView textView, String str, float f, int[] iArr) {
        AppMethodBeat.enter(33942);
        ViewUtils.visible(xSeekBar);
        ViewUtils.visible(textView);
        textView.setText(str);
        xSeekBar.setMinProgress(iArr[0]);
        xSeekBar.setMaxProgress(iArr[1]);
        xSeekBar.setProgress((int) f);
        AppMethodBeat.exit(33942);
    }

    /**
     * Sets each toggle from the layer's underline, bold, italic and strike-through flags, treating
     * a missing layer or a null flag as false. Selected buttons get a 1dp coloured border and
     * unselected ones a border of colour 0.
     */
    private final void updateStyleButtons(TextGroupParam textGroupParam) {
        AppMethodBeat.enter(33940);
        // selected style buttons get a 1dp border
        TextView textView = this.viewBinding.iconViewOne;
        textView.setSelected(ViewUtils.booleanOrDefault(textGroupParam != null ? textGroupParam.isUnderline() : null, false));
        IconFrontView iconFrontView = this.viewBinding.iconViewOne;
        int strokeWidth = ViewUtils.dp2px(1);
        TextView textView2 = this.viewBinding.iconViewOne;
        ViewUtils.setStroke(iconFrontView, strokeWidth, textView2.isSelected() ? ViewUtils.toColor(3355443, 0.0f, 1, null) : 0);
        TextView textView3 = this.viewBinding.iconViewPrimary;
        textView3.setSelected(ViewUtils.booleanOrDefault(textGroupParam != null ? textGroupParam.isBold() : null, false));
        IconFrontView iconFrontView2 = this.viewBinding.iconViewPrimary;
        int strokeWidth2 = ViewUtils.dp2px(1);
        TextView textView4 = this.viewBinding.iconViewPrimary;
        ViewUtils.setStroke(iconFrontView2, strokeWidth2, textView4.isSelected() ? ViewUtils.toColor(3355443, 0.0f, 1, null) : 0);
        TextView textView5 = this.viewBinding.iconViewSecondary;
        textView5.setSelected(ViewUtils.booleanOrDefault(textGroupParam != null ? textGroupParam.isItalic() : null, false));
        IconFrontView iconFrontView3 = this.viewBinding.iconViewSecondary;
        int strokeWidth3 = ViewUtils.dp2px(1);
        TextView textView6 = this.viewBinding.iconViewSecondary;
        ViewUtils.setStroke(iconFrontView3, strokeWidth3, textView6.isSelected() ? ViewUtils.toColor(3355443, 0.0f, 1, null) : 0);
        TextView textView7 = this.viewBinding.iconViewTwo;
        textView7.setSelected(ViewUtils.booleanOrDefault(textGroupParam != null ? textGroupParam.isStrikeThrough() : null, false));
        IconFrontView iconFrontView4 = this.viewBinding.iconViewTwo;
        int strokeWidth4 = ViewUtils.dp2px(1);
        TextView textView8 = this.viewBinding.iconViewTwo;
        ViewUtils.setStroke(iconFrontView4, strokeWidth4, textView8.isSelected() ? ViewUtils.toColor(3355443, 0.0f, 1, null) : 0);
        AppMethodBeat.exit(33940);
    }

    /**
     * Rebuilds the picker's list from a fresh copy of the default colours, so the insert at index
     * 0 never alters the list TextConfig returns. setColorList gets true only when a layer is
     * focused and its template is not empty, and the selection is then moved to that layer's
     * colour.
     */
    private final void refreshColorList() {
        AppMethodBeat.enter(33938);
        TextLayerInfo layerInfo = getViewModel().getFocusLayerInfo();
        TextGroupParam textGroupParam = layerInfo != null ? layerInfo.getTextGroupParam() : null;
        TextConfig.TemplateAttrEnum templateAttrEnum = this.curAttr;
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(TextConfig.Companion.getDefaultColors());
        // every attribute except Text gets an extra leading "-2" entry
        if (textGroupParam == null) {
            if (templateAttrEnum.getId() != TextConfig.TemplateAttrEnum.Text.getId()) {
                arrayList.add(0, "-2");
            }
            this.viewBinding.colorPicker.setColorList(arrayList, false);
            updateColorPicker(textGroupParam, templateAttrEnum);
        } else if (textGroupParam.getTemplate().isEmptyTemplate()) {
            if (templateAttrEnum.getId() != TextConfig.TemplateAttrEnum.Text.getId()) {
                arrayList.add(0, "-2");
            }
            this.viewBinding.colorPicker.setColorList(arrayList, false);
            updateColorPicker(textGroupParam, templateAttrEnum);
        } else if (!textGroupParam.getTemplate().isEmptyTemplate()) {
            if (templateAttrEnum.getId() != TextConfig.TemplateAttrEnum.Text.getId()) {
                arrayList.add(0, "-2");
            }
            this.viewBinding.colorPicker.setColorList(arrayList, true);
            updateColorPicker(textGroupParam, templateAttrEnum);
        }
        AppMethodBeat.exit(33938);
    }

    /**
     * With no focused layer it shows a tip toast and leaves the button as it was; otherwise it
     * flips the selected state and redraws the 1dp border. The layer itself is changed only by the
     * click handlers that call this.
     */
    private final void toggleStyle(View view) {
        AppMethodBeat.enter(33945);
        TextLayerInfo layerInfo = getViewModel().getFocusLayerInfo();
        TextGroupParam textGroupParam = layerInfo != null ? layerInfo.getTextGroupParam() : null;
        if (textGroupParam == null) {
            ToastUtils.show(R.string.t_edit_text_select_text_tips);
            AppMethodBeat.exit(33945);
            return;
        }
        view.setSelected(!view.isSelected());
        ViewUtils.setStroke(view, ViewUtils.dp2px(1), view.isSelected() ? ViewUtils.toColor(3355443, 0.0f, 1, null) : 0);
        AppMethodBeat.exit(33945);
    }

    /**
     * Central redraw. It updates the disable prompt, then for each attribute sets visibility
     * before filling bars, because updateSeekBarState hides every bar first. Values missing from
     * the layer default to 0, and Font reaches only the prompt.
     */
    private final void updateSeekBars() {
        AppMethodBeat.enter(33946);
        TextLayerInfo layerInfo = getViewModel().getFocusLayerInfo();
        TextGroupParam textGroupParam = layerInfo != null ? layerInfo.getTextGroupParam() : null;
        updateDisablePrompt(this.curAttr, textGroupParam);
        if (this.curAttr.getId() == TextConfig.TemplateAttrEnum.Text.getId()) {
            refreshColorList();
            // For Text the bars are enabled and the picker is tappable whenever a layer is
            // focused.
            updateSeekBarState(this.curAttr, textGroupParam != null, textGroupParam != null);
            XSeekBar xSeekBar = this.viewBinding.seekBarOne;
            TextView textView = this.viewBinding.labelOne;
            String string = ResourceUtils.getString(R.string.t_transparency);
            TextConfig textConfig = TextConfig.Companion;
            int[] progressRange = textConfig.getProgressRange();
            float[] valueRange = textConfig.getOpacityRange();
            // Opacity is converted from its value range to a bar position with valueToProgress
            // over the shared progress range.
            setupSeekBar(xSeekBar, textView, string, textConfig.valueToProgress(progressRange, valueRange, ViewUtils.floatOrDefault(textGroupParam != null ? textGroupParam.getTextOpacity() : null, 0.0f)), textConfig.getProgressRange());
            updateStyleButtons(textGroupParam);
        } else if (this.curAttr.getId() == TextConfig.TemplateAttrEnum.Stroke.getId()) {
            refreshColorList();
            // Stroke, Background and Shadow enable their bars only when the layer has that effect
            // switched on, while the picker stays tappable whenever a layer exists.
            updateSeekBarState(this.curAttr, (textGroupParam == null || !textGroupParam.getStrokeEnable()) ? false : true, textGroupParam != null);
            XSeekBar xSeekBar2 = this.viewBinding.seekBarOne;
            TextView textView2 = this.viewBinding.labelOne;
            String string2 = ResourceUtils.getString(R.string.t_thickness);
            TextConfig textConfig2 = TextConfig.Companion;
            int[] progressRange2 = textConfig2.getProgressRange();
            float[] valueRange2 = textConfig2.getStrokeWidthRange();
            setupSeekBar(xSeekBar2, textView2, string2, textConfig2.valueToProgress(progressRange2, valueRange2, ViewUtils.floatOrDefault(textGroupParam != null ? textGroupParam.getStrokeWidth() : null, 0.0f)), textConfig2.getProgressRange());
        } else if (this.curAttr.getId() == TextConfig.TemplateAttrEnum.Background.getId()) {
            refreshColorList();
            updateSeekBarState(this.curAttr, (textGroupParam == null || !textGroupParam.getBackgroundEnable()) ? false : true, textGroupParam != null);
            XSeekBar xSeekBar3 = this.viewBinding.seekBarOne;
            TextView textView3 = this.viewBinding.labelOne;
            String string3 = ResourceUtils.getString(R.string.t_transparency);
            TextConfig textConfig3 = TextConfig.Companion;
            int[] progressRange3 = textConfig3.getProgressRange();
            float[] valueRange3 = textConfig3.getOpacityRange();
            setupSeekBar(xSeekBar3, textView3, string3, textConfig3.valueToProgress(progressRange3, valueRange3, ViewUtils.floatOrDefault(textGroupParam != null ? textGroupParam.getBackgroundOpacity() : null, 0.0f)), textConfig3.getProgressRange());
            XSeekBar xSeekBar4 = this.viewBinding.seekBarTwo;
            TextView textView4 = this.viewBinding.labelTwo;
            String string4 = ResourceUtils.getString(R.string.t_rounded_corner);
            int[] progressRange4 = textConfig3.getProgressRange();
            float[] radiusRange = textConfig3.getRadiusRange();
            setupSeekBar(xSeekBar4, textView4, string4, textConfig3.valueToProgress(progressRange4, radiusRange, ViewUtils.floatOrDefault(textGroupParam != null ? textGroupParam.getBackgroundRadius() : null, 0.0f)), textConfig3.getProgressRange());
            XSeekBar xSeekBar5 = this.viewBinding.seekBarThree;
            TextView textView5 = this.viewBinding.labelThree;
            String string5 = ResourceUtils.getString(R.string.t_margin);
            // Margin is passed to the bar as is, without the valueToProgress conversion the other
            // values get.
            setupSeekBar(xSeekBar5, textView5, string5, textGroupParam != null ? textGroupParam.getBackgroundMargin() : 0, textConfig3.getProgressRange());
        } else if (this.curAttr.getId() == TextConfig.TemplateAttrEnum.Shadow.getId()) {
            refreshColorList();
            updateSeekBarState(this.curAttr, (textGroupParam == null || !textGroupParam.getShadowEnable()) ? false : true, textGroupParam != null);
            XSeekBar xSeekBar6 = this.viewBinding.seekBarOne;
            TextView textView6 = this.viewBinding.labelOne;
            String string6 = ResourceUtils.getString(R.string.t_transparency);
            TextConfig textConfig4 = TextConfig.Companion;
            int[] progressRange5 = textConfig4.getProgressRange();
            float[] valueRange5 = textConfig4.getOpacityRange();
            setupSeekBar(xSeekBar6, textView6, string6, textConfig4.valueToProgress(progressRange5, valueRange5, ViewUtils.floatOrDefault(textGroupParam != null ? textGroupParam.getShadowOpacity() : null, 0.0f)), textConfig4.getProgressRange());
            XSeekBar xSeekBar7 = this.viewBinding.seekBarTwo;
            TextView textView7 = this.viewBinding.labelTwo;
            String string7 = ResourceUtils.getString(R.string.t_text_blur);
            int[] progressRange6 = textConfig4.getProgressRange();
            float[] blurRange = textConfig4.getBlurRange();
            setupSeekBar(xSeekBar7, textView7, string7, textConfig4.valueToProgress(progressRange6, blurRange, ViewUtils.floatOrDefault(textGroupParam != null ? textGroupParam.getShadowBlur() : null, 0.0f)), textConfig4.getProgressRange());
            XSeekBar xSeekBar8 = this.viewBinding.seekBarThree;
            TextView textView8 = this.viewBinding.labelThree;
            String string8 = ResourceUtils.getString(R.string.t_space);
            int[] centerRange = textConfig4.getCenterProgressRange();
            float[] distanceRange = textConfig4.getShadowDistanceRange();
            // Shadow distance maps through the centre progress range with valueToProgress, whereas
            // the Space bars below use valueToCenterProgress.
            setupSeekBar(xSeekBar8, textView8, string8, textConfig4.valueToProgress(centerRange, distanceRange, ViewUtils.floatOrDefault(textGroupParam != null ? textGroupParam.getShadowDistance() : null, 0.0f)), textConfig4.getCenterProgressRange());
        } else if (this.curAttr.getId() == TextConfig.TemplateAttrEnum.Space.getId()) {
            // Space never calls refreshColorList; its state leaves the picker hidden.
            updateSeekBarState(this.curAttr, textGroupParam != null, textGroupParam != null);
            XSeekBar xSeekBar9 = this.viewBinding.seekBarOne;
            TextView textView9 = this.viewBinding.labelOne;
            String string9 = ResourceUtils.getString(R.string.t_line_spacing);
            TextConfig textConfig5 = TextConfig.Companion;
            int[] centerRange2 = textConfig5.getCenterProgressRange();
            float[] lineSpacingRange = textConfig5.getLineSpacingRange();
            setupSeekBar(xSeekBar9, textView9, string9, textConfig5.valueToCenterProgress(centerRange2, lineSpacingRange, ViewUtils.floatOrDefault(textGroupParam != null ? textGroupParam.getSpaceLineHeight() : null, 0.0f)), textConfig5.getCenterProgressRange());
            XSeekBar xSeekBar10 = this.viewBinding.seekBarTwo;
            TextView textView10 = this.viewBinding.labelTwo;
            String string10 = ResourceUtils.getString(R.string.t_character_spacing);
            int[] centerRange3 = textConfig5.getCenterProgressRange();
            float[] letterSpacingRange = textConfig5.getLetterSpacingRange();
            setupSeekBar(xSeekBar10, textView10, string10, textConfig5.valueToCenterProgress(centerRange3, letterSpacingRange, ViewUtils.floatOrDefault(textGroupParam != null ? textGroupParam.getSpaceLineLetterSpace() : null, 0.0f)), textConfig5.getCenterProgressRange());
        }
        AppMethodBeat.exit(33946);
    }

    @NotNull
    public final TextFragment getFragment() {
        AppMethodBeat.enter(33948);
        TextFragment textFragment = this.fragment;
        AppMethodBeat.exit(33948);
        return textFragment;
    }

    @NotNull
    public final TextConfig.TemplateAttrEnum getCurAttr() {
        AppMethodBeat.enter(33949);
        TextConfig.TemplateAttrEnum templateAttrEnum = this.curAttr;
        AppMethodBeat.exit(33949);
        return templateAttrEnum;
    }

    /**
     * Only stores the attribute and redraws nothing, so the page keeps showing the old controls
     * until updateSeekBars runs, for instance through refreshEvent.
     */
    public final void setCurAttr(@NotNull TextConfig.TemplateAttrEnum templateAttrEnum) {
        AppMethodBeat.enter(33950);
        this.curAttr = templateAttrEnum;
        AppMethodBeat.exit(33950);
    }

    /**
     * Returns the detached root inflated in the constructor, ready for the host to attach.
     */
    @NotNull
    public final View getRootView() {
        AppMethodBeat.enter(33947);
        View root = this.viewBinding.getRoot();
        AppMethodBeat.exit(33947);
        return root;
    }
}
