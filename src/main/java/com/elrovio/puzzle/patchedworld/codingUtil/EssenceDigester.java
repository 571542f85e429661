/*
 * Computes an int fingerprint of an object's content for one named dimension, so callers can tell
 * whether it changed in substance. forClass caches one digester per dimension and class. Its
 * constructor reads EvaluableClass and, only if the class lists the dimension, collects the
 * EvaluableField fields and, for customized dimensions, a MethodDimension method. computeDigest
 * concatenates the object's hashCode, the custom method's result and each field's contribution,
 * recursing through forClass for elements, entries and evaluable fields, and returns the string's
 * hashCode. The custom method is called through Magic_invoke, which wraps the reflective call in
 * an AspectJ join point handed to ServiceLocator's around advice.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.renvozo.library.util.Debug.Debug;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 精髓摘要提取器，可以根据标识字段以及对应的自定义摘要方法来过滤出反映对象中的实质内容的信息
 * 进而提取出指纹（摘要），通常用来判别对象是否在实质上已经改变。
 *
 * 提取摘要的算法：
 *     按照注解所配置启用标识的成员字段（如果标注的字段本身有定义自己的可用标识，那么需要注解标识上该字段的类型支持该标识），以及定义了自定义摘要方法的情况
 *     按照字段的自己的摘要规则来提取摘要，将字段的可自己提供摘要的提供出摘要作为摘要串的组成部分。
 *
 */
@SuppressWarnings("rawtypes")
public final class EssenceDigester {
    private static final String logTag = EssenceDigester.class.getSimpleName();
    /**
     * Returned by computeDigest when reading a plain field throws IllegalAccessException; the
     * parts gathered so far are discarded.
     */
    public static final int errorDigest = -1;
    /**
     * The token added for every null: a null object, field, element, map key or map value all
     * contribute this same value.
     */
    public static final int nullDigest = String.valueOf("null").hashCode();

    /**
     * Digesters keyed first by dimension and then by class; entries are created once, never
     * removed, and only touched inside forClass under this map's lock.
     */
    private static final Map<String, Map<Class, EssenceDigester>> instances = new HashMap<>(4);

    final String dimension;
    /**
     * Marked fields whose declared type is not evaluable on this dimension; their runtime value is
     * digested by shape (collection, SparseArray, array, map or plain hashCode).
     */
    final List<Field> plainFields = new ArrayList<>();
    /**
     * Marked fields whose declared type is itself evaluable on this dimension; each is digested by
     * the digester of that declared type.
     */
    final List<Field> evaluableFields = new ArrayList<>();
    final Class targetClass;
    /**
     * Zero-argument int or Integer method found for a customized dimension; stays null when the
     * class has none.
     */
    Method digestMethod = null;

    /**
     * Holds the lock for the whole lookup, so two threads cannot build separate digesters for the
     * same class and dimension, and the reflective scan runs once per pair.
     */
    public static EssenceDigester forClass(@NonNull Class clz, @NonNull String dimension) {
        synchronized (instances) {
            Map enssencesByDimension = instances.get(dimension);
            if (enssencesByDimension == null) {
                enssencesByDimension = new HashMap<>(4);
                instances.put(dimension, enssencesByDimension);
            }
            EssenceDigester essenceDigester = ((Map<Class, EssenceDigester>) enssencesByDimension).get(clz);
            if (essenceDigester == null) {
                essenceDigester = new EssenceDigester(clz, dimension);
                enssencesByDimension.put(clz, essenceDigester);
            }
            return essenceDigester;
        }
    }

    private EssenceDigester(@NonNull Class clz,
                           @NonNull String dimension) {
        this.targetClass = clz;
        this.dimension = dimension;
        // Members are scanned eagerly, so a digester reflects the class's annotations and fields
        // as they were when it was first requested.
        collectMembers();
    }

    boolean hasCustomizedDimension(@NonNull Class clz, @NonNull String dimension) {
        EvaluableClass clsEvaluable = (EvaluableClass) clz.getAnnotation(EvaluableClass.class);

        if (clsEvaluable != null) {
            Debug.e(logTag, clz.getSimpleName() + " has customized：" + Arrays.asList(clsEvaluable.customizedDigestDimensions()) + "\n" +
                "Hit our target dimension: " + dimension + "? " + Arrays.asList(clsEvaluable.customizedDigestDimensions()).contains(dimension));
        }

        return clsEvaluable != null
                && Arrays.asList(clsEvaluable.customizedDigestDimensions()).contains(dimension);
    }

    /**
     * Decides whether a class takes part at all: a type without EvaluableClass, or whose
     * dimensions omit this one, gets no fields and no method, so digest reduces to the hash of its
     * own hashCode text.
     */
    boolean isEvaluableOn(@NonNull Class clz, @NonNull String dimension) {
        EvaluableClass clsEvaluable = (EvaluableClass) clz.getAnnotation(EvaluableClass.class);

        if (clsEvaluable != null) {
            Debug.e(logTag, "## " + clz.getSimpleName() + " has evaluable annotation, with support dimension: " + Arrays.asList(clsEvaluable.dimensions()) + "\n" +
                "Hit our target dimension: " + dimension + "? " + Arrays.asList(clsEvaluable.dimensions()).contains(dimension));
        } else {
            Debug.e(logTag, "## " + clz.getSimpleName() + " isn't evaluable on any dimension.");
        }

        return clsEvaluable != null
                && Arrays.asList(clsEvaluable.dimensions()).contains(dimension);
    }

    /**
     * A candidate must take no parameters, return int or Integer (compared by type name) and carry
     * MethodDimension whose dimension equals this one exactly; the default "__universal__" only
     * matches that literal dimension.
     */
    boolean isDigestMethodFor(@NonNull Method method, @NonNull String dimension) {
        if (method.getParameterTypes().length != 0 || (!"int".equals(method.getReturnType().getName()) && !"java.lang.Integer".equals(method.getReturnType().getName()))) {
            return false;
        }
        final MethodDimension methodDimension = method.getAnnotation(MethodDimension.class);
        return methodDimension != null && methodDimension.dimension().equals(dimension);
    }

    /**
     * Exact string membership in EvaluableField.dimensions; an unannotated field is never
     * included.
     */
    boolean isEssenceField(@NonNull Field field, @NonNull String dimension) {
        EvaluableField fieldEvaluable = field.getAnnotation(EvaluableField.class);
        return fieldEvaluable != null
                && Arrays.asList(fieldEvaluable.dimensions()).contains(dimension);
    }

    /**
     * Clears both lists first so a repeated scan cannot add duplicates. The method search sits
     * inside the evaluable branch, so a dimension listed only in customizedDigestDimensions has no
     * effect.
     */
    void collectMembers() {
        plainFields.clear();
        evaluableFields.clear();

        if (isEvaluableOn(targetClass, dimension)) {
            if (hasCustomizedDimension(targetClass, dimension)) {
                findDigestMethod();
            }
            collectFields();
        }
    }

    /**
     * Scans only methods declared on targetClass itself and keeps the first match; if several
     * qualify, the choice follows getDeclaredMethods order, which reflection does not specify.
     * setAccessible lets a private method be invoked later.
     */
    void findDigestMethod() {
        synchronized (this) {
        final Method[] declaredMethods = targetClass.getDeclaredMethods();
        for (Method m : declaredMethods) {
            m.setAccessible(true);
            if (!isDigestMethodFor(m, dimension)) {
                Debug.e(logTag, "## Skip method: " + m.getName());
                continue;
            }

            Debug.e(logTag, "## Found customized digest method: " + m.getName());
            this.digestMethod = m;
            break;
        }
    }
    }

    /**
     * Always mixes the object's own hashCode into the digest, so two objects give equal digests
     * only if their hashCode values also agree.
     */
    public int digest(@Nullable Object obj) {
        {
            return computeDigest(obj, true);
        }
    }

    /**
     * Appends parts in a fixed order and hashes the string: hashCode when conjunctHash is set,
     * custom method result, plain fields, then evaluable fields. Example: an unannotated Integer 5
     * has no members, so the string is "5" and the digest is "5".hashCode(), which is 53.
     */
    public int computeDigest(@Nullable Object obj, boolean conjunctHash) {
        {
            long debug_before = System.currentTimeMillis();
            // Returns before anything is appended, so digest(null) equals the token that every
            // null part contributes.
            if (obj == null)
                return nullDigest;

            StringBuilder digeststr = new StringBuilder();
            if (conjunctHash) {
                digeststr.append(obj.hashCode());
            }
            if (digestMethod != null) {
                try {
                    // Runs with obj as receiver and no arguments; append(Object) writes an Integer
                    // result as decimal text, or "null" if none came back. If the call throws or
                    // is not accessible, the trace is printed and the digest continues without
                    // this part.
                    Object digest = Magic_invoke(this, digestMethod, obj, new Object[0]);
                    digeststr.append(digest);
                } catch (java.lang.reflect.InvocationTargetException | IllegalAccessException ignored) {
                    ignored.printStackTrace();
                }


            }

            // 收集 plain 成员字段的 digest.
            if (plainFields != null && plainFields.size() > 0) {
                for (Field f : plainFields) {
                    f.setAccessible(true);
                    try {
                        Object instanceMember = f.get(obj);
                        if (instanceMember != null) {
                            Debug.e(logTag, "## instanceMember: " + instanceMember.getClass().getSimpleName());
                            // Collection 类型的利用组成这个Collection的每个元素进行摘要的组成。
                            if (instanceMember instanceof Collection) {
                                {
                                    Debug.e(logTag, "## instanceMember: " + instanceMember.getClass().getSimpleName() + " is Collection.");
                                }
                                // Each element is digested by the digester for its runtime class,
                                // in the collection's iteration order, so reordering a list
                                // changes the digest.
                                for (Object obj_in_collection : (Collection) instanceMember) {
                                    if (obj_in_collection == null) {
                                        digeststr.append(nullDigest);
                                    } else {
                                        EssenceDigester _essence = EssenceDigester.forClass(obj_in_collection.getClass(), dimension);
                                        int _p_digest_of_obj_in_collection = _essence.digest(obj_in_collection);
                                        digeststr.append(_p_digest_of_obj_in_collection);
                                        {
                                            Debug.e(logTag, "## Append collection item digest:" + _p_digest_of_obj_in_collection + " from: " + obj_in_collection + " on field: " + f.getName());
                                        }
                                    }
                                }
                                // Skips the plain hashCode fallback below, so a collection
                                // contributes only its elements.
                                continue;
                            }
                            // SparseArray 类型利用其每个值的摘要
                            if (instanceMember instanceof SparseArray) {
                                {
                                    Debug.e(logTag, "## instanceMember: " + instanceMember.getClass().getSimpleName() + " is SparseArray.");
                                }
                                SparseArray _sparseArr = ((SparseArray) instanceMember);
                                // Only values are digested, indexed in ascending key order as
                                // SparseArray keeps them; the keys themselves add nothing to the
                                // string.
                                for (int i = 0; i < _sparseArr.size(); i++) {
                                    Object obj_in_sparse = _sparseArr.valueAt(i);
                                    if (obj_in_sparse == null) {
                                        digeststr.append(nullDigest);
                                    } else {
                                        EssenceDigester _essence = EssenceDigester.forClass(obj_in_sparse.getClass(), dimension);
                                        int _p_digest_of_obj_in_sparsearr = _essence.digest(obj_in_sparse);
                                        digeststr.append(_p_digest_of_obj_in_sparsearr);
                                        {
                                            Debug.e(logTag, "## Append SparseArray item digest:" + _p_digest_of_obj_in_sparsearr + " from: " + obj_in_sparse + " on field: " + f.getName());
                                        }
                                    }
                                }
                                continue;
                            }
                            // 数组类型
                            if (instanceMember.getClass().isArray()) {
                                {
                                    Debug.e(logTag, "## instanceMember: " + instanceMember.getClass().getSimpleName() + " is array.");
                                }
                                // Array.get boxes primitives, so an int[] {5} contributes the
                                // boxed Integer's digest, "5".hashCode(), which is 53; null slots
                                // of object arrays add nullDigest.
                                int _arr_len = Array.getLength(instanceMember);
                                for (int i = 0; i < _arr_len; i++) {
                                    Object obj_in_arr = Array.get(instanceMember, i);
                                    if (obj_in_arr == null) {
                                        digeststr.append(nullDigest);
                                    } else {
                                        EssenceDigester _essence = EssenceDigester.forClass(obj_in_arr.getClass(), dimension);
                                        int _p_digest_of_obj_in_arr = _essence.digest(obj_in_arr);
                                        digeststr.append(_p_digest_of_obj_in_arr);
                                        {
                                            Debug.e(logTag, "## Append array item digest:" + _p_digest_of_obj_in_arr + " from: " + obj_in_arr + " on field: " + f.getName());
                                        }
                                    }
                                }
                                continue;
                            }
                            // Map 类型 Map类型的对象我们可以利用它的键值对来完成摘要
                            if (instanceMember instanceof Map) {
                                Map _map = ((Map) instanceMember);
                                // Entries are visited in whatever order the map's iterator yields
                                // them, and that order is fixed into the string.
                                Iterator _iter = _map.entrySet().iterator();
                                while (_iter.hasNext()) {
                                    Map.Entry _entry = (Map.Entry) _iter.next();
                                    final Object objKey = _entry.getKey();
                                    final Object objValue = _entry.getValue();
                                    // 但凡是key不为null的，我们就可以利用它的摘要作为为整个摘要串做贡献
                                    if (objKey != null) {
                                        EssenceDigester _essence = EssenceDigester.forClass(objKey.getClass(), dimension);
                                        int _p_digest_of_obj_in_arr_key = _essence.digest(objKey);
                                        int _p_digest_of_obj_in_arr_value = nullDigest;
                                        // 我们的value也可以依赖计算摘要来作为摘要贡献值贡献它自己的摘要计算结果。如果value为null那么贡献值会是 `nullDigest` 的值。
                                        if (objValue != null) {
                                            EssenceDigester _essence2 = EssenceDigester.forClass(objValue.getClass(), dimension);
                                            _p_digest_of_obj_in_arr_value = _essence2.digest(objValue);
                                        }
                                        // The key's digest goes in right before its value's,
                                        // keeping each pair adjacent.
                                        digeststr.append(_p_digest_of_obj_in_arr_key);
                                        digeststr.append(_p_digest_of_obj_in_arr_value);
                                        {
                                            Debug.e(logTag, "## Append map entry key digest: " + _p_digest_of_obj_in_arr_key + " from key: " + objKey
                                                    + ", map entry value digest: " + _p_digest_of_obj_in_arr_value + " from value: " + (objValue == null ? null : objValue) + " on field: " + f.getName());
                                        }
                                    } else {
                                        // A null key adds nullDigest followed by the digest of
                                        // its value.
                                        digeststr.append(nullDigest);
                                        digeststr.append(objValue == null ? nullDigest : EssenceDigester.forClass(objValue.getClass(), dimension).digest(objValue));
                                    }
                                }
                                continue;
                            }
                            // Any other value contributes its own hashCode, so for such types the
                            // digest follows the value's hashCode, not its fields.
                            int fieldifo = instanceMember.hashCode();
                            digeststr.append(fieldifo);
                            {
                                Debug.e(logTag, "## Append plain field digest: " + fieldifo + " from object: " + instanceMember + " on field: " + f.getName());
                            }
                        }
                        else {
                            {
                                Debug.e(logTag, "## Append null digest: " + nullDigest + " on field: " + f.getName());
                            }
                            // A null field still adds a token, so it is distinguishable from a
                            // field whose collection is merely empty.
                            digeststr.append(nullDigest);
                            continue;
                        }
                    } catch (IllegalAccessException ignored) {
                        ignored.printStackTrace();
                        // A single unreadable plain field aborts the whole digest.
                        return errorDigest;
                    }
                }
            }
            if (evaluableFields != null && evaluableFields.size() > 0) {
                for (Field f : evaluableFields) {
                    f.setAccessible(true);
                    // Chosen by the field's declared type, not the value's runtime class, so a
                    // subclass value is digested with the declared type's fields and method only.
                    EssenceDigester essence = EssenceDigester.forClass(f.getType(), dimension);
                    if (essence == null) {
                        digeststr.append(nullDigest);
                        continue;
                    }
                    try {
                        // A null field value yields nullDigest via computeDigest; an
                        // IllegalAccessException here is printed and only this field is skipped.
                        int _p_digest = essence.digest(f.get(obj));
                        digeststr.append(_p_digest);
                        {
                            Debug.e(logTag, "## Append essence evaluable digest: " + _p_digest + " on field: " + f.getName());
                        }
                    } catch (IllegalAccessException ignored) {
                        ignored.printStackTrace();
                    }
                }
            }

            {
                long debug_cost = System.currentTimeMillis() - debug_before;
                Debug.e(logTag, "## Resolve digest cost time: " + debug_cost + " for clz: " + targetClass.getSimpleName() + " on dimension: " + dimension);
            }

            // Returns String.hashCode of the concatenated parts.
            return digeststr.toString().hashCode();
        }
    }

    /**
     * Sorts each marked field into evaluableFields or plainFields by whether its declared type is
     * evaluable on this dimension. Only fields declared on targetClass are seen, and their order
     * from getDeclaredFields fixes the order of parts in the digest.
     */
    void collectFields() {
        synchronized (this) {
        final Field[] declaredFields = targetClass.getDeclaredFields();

        for (Field f : declaredFields) {
            f.setAccessible(true);

            if (!isEssenceField(f, dimension)) {
                Debug.e(logTag, "## Skip field: " + f.getName());
                continue;
            }

            Debug.e(logTag, "## Found essence part: " + f.getName() + ", of type " + f.getType());
            if (isEvaluableOn(f.getType(), dimension)) {
                Debug.e(logTag, "## It's an evaluable field " + f.getName());
                evaluableFields.add(f);
            } else {
                Debug.e(logTag, "## It's a plain field " + f.getName());
                plainFields.add(f);
            }
        }
    }
    }

    /**
     * Static join point for the reflective Method.invoke call; built once by initJoinPoints and
     * passed to every Magic_invoke.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart invokeJoinPoint;

    /**
     * Registers the Method.invoke call as a method-call join point using AspectJ's runtime
     * Factory.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory joinPointFactory = new org.aspectj.runtime.reflect.Factory("Essence.java", EssenceDigester.class);
        invokeJoinPoint = joinPointFactory.makeSJP("method-call",
                joinPointFactory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1",
                        "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException",
                        "java.lang.Object"), 292);
    }

    // 拦截Method.invoke 调用
    final private static Object Magic_invoke(EssenceDigester aspected_target, Method method_,
                                             Object argObj, Object[] argArgs)
            throws IllegalAccessException, InvocationTargetException {
        Object retval;
        // Creates the join point with this digester as target, the Method as callee and obj with
        // its arguments as call details.
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(invokeJoinPoint, aspected_target, method_, argObj, argArgs);
        {
            // The around advice receives a MethodInvocationRunner holding the same arguments and
            // the join point; whatever it returns is what computeDigest appends.
            retval = ServiceLocator.aspectOf().aroundInvoke(new MethodInvocationRunner(new Object[]{aspected_target, method_, argObj, argArgs, joinPoint}).linkClosureAndJoinPoint(4112));
        }
        return retval;
    }

    // 被拦截的 Method.invoke 原始调用，由切面闭包回调执行
    static final Object invokeBody(EssenceDigester aspected_target, Method method_, Object argObj,
                                   Object[] argArgs, org.aspectj.lang.JoinPoint joinPoint)
            throws IllegalAccessException, InvocationTargetException {
        // Performs the real call with argObj as receiver and argArgs as arguments; an exception
        // thrown by the method arrives wrapped in InvocationTargetException.
        return method_.invoke(argObj, argArgs);
    }

    static {
        // Runs at class load after the static fields above, so invokeJoinPoint exists before any
        // digest can reach Magic_invoke.
        initJoinPoints();
    }
}
