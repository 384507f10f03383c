/*
 * Library-restricted contract for dispatching a value to an optional callback and for binding
 * Holder data.
 */
package app.util;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.List;

import callback.Callback;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface Dispatcher {

    <T> void  dispatch(T callable, @Nullable Callback<T> callback);

    void bind(Holder callbackData, int model, List<Holder> payloads, Holder subscription);


}
