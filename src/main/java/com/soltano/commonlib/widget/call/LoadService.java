/*
 * Puts a content view in a FrameLayout that takes its place in the parent and holds the content
 * plus one lazily inflated view for each CallBack class. showCallback shows the chosen state's
 * view, hides the others, and hides or keeps the content as that state asks. showSuccess hides
 * every state view and shows the content. A tap on a state view runs the reload Runnable unless
 * the callback's onReloadEvent returns true.
 */
package com.soltano.commonlib.widget.call;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps a content view in a frame in its place and shows one page state over it, or the content
 * alone.
 */
public class LoadService {

    private final FrameLayout container;
    private final View successView;
    private final Runnable onReload;
    /**
     * One inflated view for each CallBack class, created on the first showCallback for that class
     * and kept afterwards.
     */
    private final Map<Class<? extends CallBack>, View> stateViews = new HashMap<>();

    public LoadService(View successView, Runnable onReload) {
        this.successView = successView;
        this.onReload = onReload;
        container = new FrameLayout(successView.getContext());
        // The content view must already have a ViewGroup parent; the frame takes its index and
        // layout params, so the parent lays the frame out where the content was.
        ViewGroup parent = (ViewGroup) successView.getParent();
        int index = parent.indexOfChild(successView);
        ViewGroup.LayoutParams params = successView.getLayoutParams();
        // The content must leave its parent before it joins the frame, because a view can have
        // only one parent.
        parent.removeView(successView);
        // Views laid out against the content's id find the frame in its place.
        container.setId(successView.getId());
        container.addView(successView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(container, index, params);
    }

    public void showCallback(Class<? extends CallBack> type) {
        CallBack callBack;
        try {
            // The type needs an accessible no-argument constructor; a reflective failure is
            // rethrown as IllegalArgumentException.
            callBack = type.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalArgumentException(e);
        }
        View stateView = stateViews.get(type);
        if (stateView == null) {
            stateView = LayoutInflater.from(container.getContext()).inflate(callBack.onCreateView(), container, false);
            View view = stateView;
            // The handler keeps the CallBack made on the first call for this type; later calls
            // build new instances that are used only for getSuccessVisible.
            view.setOnClickListener(v -> {
                if (!callBack.onReloadEvent(v.getContext(), view) && onReload != null) {
                    onReload.run();
                }
            });
            callBack.onViewCreate(container.getContext(), stateView);
            stateViews.put(type, stateView);
            container.addView(stateView);
        }
        // Exactly one state view is left visible; all others become GONE.
        for (View view : stateViews.values()) {
            view.setVisibility(view == stateView ? View.VISIBLE : View.GONE);
        }
        // INVISIBLE rather than GONE keeps the content's space in the layout while it is hidden.
        successView.setVisibility(callBack.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
    }

    public void showSuccess() {
        for (View view : stateViews.values()) {
            view.setVisibility(View.GONE);
        }
        successView.setVisibility(View.VISIBLE);
    }
}
