package f.k.g0.e.annotations;

import androidx.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks API that is visible outside its package but is meant for internal use within the
 * library group only.
 */
@Target({
    // Applies to types, fields, methods and constructors only; parameters and local variables
    // cannot carry this marker.
    ElementType.TYPE,
    ElementType.FIELD,
    ElementType.METHOD,
    ElementType.CONSTRUCTOR,
})
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public @interface InternalApi {
}
