/*
 * Holds one parsed filter entry: names, kind, tags, input and output lists, and numeric settings
 * such as mode, alpha, level and index. A prefix string is prepended when displayName,
 * description, summary, inputs and outputs are stored. So setPrefix must be called before those
 * setters and adders, and changing it later does not rewrite stored values. Getters hand out the
 * live lists, so changes made by callers show up in the item.
 */
package com.renvozo.realtimefilter.parse;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;

public class FilterItem {

    private String displayName = null;
    private String description = null;

    private int kind = 0;
    /**
     * The three lists start empty rather than null, so add calls and iteration work on a fresh
     * item.
     */
    private ArrayList<String> tags = new ArrayList();
    private ArrayList<String> inputs = new ArrayList();
    private ArrayList<String> outputs = new ArrayList();

    private String summary;
    private int level;
    private int mode;
    private float alpha;
    private int index;

    /**
     * Starts null here, but the constructor sets it to "", so values are stored unprefixed until
     * setPrefix is called.
     */
    private String prefix = null;

    /**
     * Defaults are mode 0, which FilterGroup does not count as face-related, alpha 1.0, and level
     * and index 0.
     */
    public FilterItem() {
        this.mode = 0;
        this.alpha = 1.0F;

        this.level = 0;
        this.index = 0;
        this.prefix = "";
    }

    public void addInput(String input) {
        AnrTracer.enter(48827);
        // With prefix "fx_", addInput("tex") stores "fx_tex"; through string concatenation, a null
        // input becomes "fx_null".
        this.inputs.add(this.prefix + input);
        AnrTracer.exit(48827);
    }

    public void addOutput(String output) {
        AnrTracer.enter(48829);
        this.outputs.add(this.prefix + output);
        AnrTracer.exit(48829);
    }

    public int getIndex() {
        AnrTracer.enter(48843);
        int index = this.index;
        AnrTracer.exit(48843);
        return index;
    }

    public float getAlpha() {
        AnrTracer.enter(48833);
        float alpha = this.alpha;
        AnrTracer.exit(48833);
        return alpha;
    }

    public int getMode() {
        AnrTracer.enter(48837);
        int mode = this.mode;
        AnrTracer.exit(48837);
        return mode;
    }

    public String getPrefix() {
        AnrTracer.enter(48831);
        String prefix = this.prefix;
        AnrTracer.exit(48831);
        return prefix;
    }

    public String getSummary() {
        AnrTracer.enter(48839);
        String summary = this.summary;
        AnrTracer.exit(48839);
        return summary;
    }

    public int getKind() {
        AnrTracer.enter(48845);
        int kind = this.kind;
        AnrTracer.exit(48845);
        return kind;
    }

    public String getDescription() {
        AnrTracer.enter(48826);
        String description = this.description;
        AnrTracer.exit(48826);
        return description;
    }

    public ArrayList<String> getInputs() {
        AnrTracer.enter(48828);
        ArrayList<String> inputs = this.inputs;
        AnrTracer.exit(48828);
        return inputs;
    }

    public ArrayList<String> getOutputs() {
        AnrTracer.enter(48830);
        ArrayList<String> outputs = this.outputs;
        AnrTracer.exit(48830);
        return outputs;
    }

    public int getLevel() {
        AnrTracer.enter(48841);
        int level = this.level;
        AnrTracer.exit(48841);
        return level;
    }

    public ArrayList<String> getTags() {
        AnrTracer.enter(48835);
        ArrayList<String> tags = this.tags;
        AnrTracer.exit(48835);
        return tags;
    }

    public String getDisplayName() {
        AnrTracer.enter(48824);
        String displayName = this.displayName;
        AnrTracer.exit(48824);
        return displayName;
    }

    public void setIndex(int index) {
        AnrTracer.enter(48844);
        this.index = index;
        AnrTracer.exit(48844);
    }

    public void setAlpha(float alpha) {
        AnrTracer.enter(48834);
        this.alpha = alpha;
        AnrTracer.exit(48834);
    }

    public void setMode(int mode) {
        AnrTracer.enter(48838);
        this.mode = mode;
        AnrTracer.exit(48838);
    }

    public void setPrefix(String prefix) {
        AnrTracer.enter(48832);
        this.prefix = prefix;
        AnrTracer.exit(48832);
    }

    public void setSummary(String summary) {
        AnrTracer.enter(48840);
        // A null summary is stored as the prefix plus "null", not as null.
        this.summary = (this.prefix + summary);
        AnrTracer.exit(48840);
    }

    public void setKind(int kind) {
        AnrTracer.enter(48846);
        this.kind = kind;
        AnrTracer.exit(48846);
    }

    public void setDescription(String description) {
        AnrTracer.enter(48825);
        // The stored text includes the prefix, so FilterGroup's search for "Face" also sees it:
        // prefix "Face/" with description "blur" makes the group need face detection.
        this.description = (this.prefix + description);
        AnrTracer.exit(48825);
    }

    public void setLevel(int level) {
        AnrTracer.enter(48842);
        this.level = level;
        AnrTracer.exit(48842);
    }

    public void addTag(String tag) {
        AnrTracer.enter(48836);
        // Unlike inputs and outputs, tags are added without the prefix.
        this.tags.add(tag);
        AnrTracer.exit(48836);
    }

    public void setDisplayName(String displayName) {
        AnrTracer.enter(48823);
        this.displayName = (this.prefix + displayName);
        AnrTracer.exit(48823);
    }
}
