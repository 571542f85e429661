/*
 * Declares the contract for body-info objects that turn themselves into a JSONObject, and bundles
 * the fixed JSON key names they use. Keys is one shared instance, reachable as KEYS, whose getters
 * return five constant strings assigned once in its static initializer. BodyInfoKeys reads those
 * strings through that instance. Each method brackets its work between an AnrTracer begin and end
 * call carrying the same number.
 */
package com.renvozo.library.appcia.bodyinfo;

import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface BodyInfo extends BodyInfoBase {
    /**
     * Interface fields are implicitly public static final, so the first read of KEYS runs the Keys
     * static initializer, which fills INSTANCE and every key string before any getter can run.
     */
    Keys KEYS = Keys.INSTANCE;

    /**
     * 序列化Json
     *
     * @return Json
     */
    @WorkerThread
    @NotNull
    JSONObject toJson();

    /**
     * The private constructor and the static INSTANCE field make this a singleton that only its
     * own initializer creates.
     */
    final class Keys {
        @NotNull private static final String BODY_INFO_NAME;
        @NotNull private static final String BODY_INFO_CATEGORY;
        @NotNull private static final String BODY_INFO_ACTIONS;
        @NotNull private static final String BODY_INFO_ACTIONS_LABEL;
        @NotNull private static final String BODY_INFO_ACTIONS_METRIC;
        static final Keys INSTANCE;

        /**
         * 属性名（字段名）
         *
         * @return 属性名（字段名）
         */
        @NotNull
        public final String getName() {
            // Returns the constant "name", which is assigned in the static block below; the other
            // getters work the same way for their own keys.
            AnrTracer.begin(52627);
            String str = BODY_INFO_NAME;
            AnrTracer.end(52627);
            return str;
        }

        /**
         * 分类
         *
         * @return 分类
         */
        @NotNull
        public final String getCategory() {
            AnrTracer.begin(52629);
            String str = BODY_INFO_CATEGORY;
            AnrTracer.end(52629);
            return str;
        }

        @NotNull
        public final String getActions() {
            AnrTracer.begin(52631);
            String str = BODY_INFO_ACTIONS;
            AnrTracer.end(52631);
            return str;
        }

        @NotNull
        public final String getLabel() {
            AnrTracer.begin(52633);
            String str = BODY_INFO_ACTIONS_LABEL;
            AnrTracer.end(52633);
            return str;
        }

        @NotNull
        public final String getMetric() {
            AnrTracer.begin(52635);
            String str = BODY_INFO_ACTIONS_METRIC;
            AnrTracer.end(52635);
            return str;
        }

        /**
         * 属性名（字段名）
         */
        @JvmStatic
        public static void nameAnnotations() {
            // Makes only the paired tracer calls and returns nothing; the other ...Annotations
            // methods below behave the same way.
            AnrTracer.begin(52626);
            AnrTracer.end(52626);
        }

        /**
         * 分类
         */
        @JvmStatic
        public static void categoryAnnotations() {
            AnrTracer.begin(52628);
            AnrTracer.end(52628);
        }

        // 动作，只承载属性上的注解
        @JvmStatic
        public static void actionsAnnotations() {
            AnrTracer.begin(52630);
            AnrTracer.end(52630);
        }

        /**
         * 指标
         */
        @JvmStatic
        public static void metricAnnotations() {
            AnrTracer.begin(52634);
            AnrTracer.end(52634);
        }

        // 标签，只承载属性上的注解
        @JvmStatic
        public static void labelAnnotations() {
            AnrTracer.begin(52632);
            AnrTracer.end(52632);
        }

        private Keys() {
        }

        static {
            // INSTANCE is created before the strings are assigned, but no getter runs inside this
            // block, so callers only read the fields once all of them are set.
            AnrTracer.begin(52636);
            INSTANCE = new Keys();
            BODY_INFO_NAME = "name";
            BODY_INFO_CATEGORY = "category";
            BODY_INFO_ACTIONS = "actions";
            BODY_INFO_ACTIONS_LABEL = "label";
            BODY_INFO_ACTIONS_METRIC = "metric";
            AnrTracer.end(52636);
        }
    }
}
