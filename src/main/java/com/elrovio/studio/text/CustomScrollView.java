package com.elrovio.studio.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import org.aspectj.lang.JoinPoint;

import java.lang.reflect.Method;

/**
 * The scrolling body of a text style page: a ScrollView whose reflective calls go through the
 * tracing aspect (ScrollViewCallClosure).
 */
public class CustomScrollView extends ScrollView {

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The body of a reflective call, which the tracing aspect runs around. */
    public static Object invokeAroundBody(CustomScrollView view, Method method, Object target, Object[] args, JoinPoint joinPoint) {
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
