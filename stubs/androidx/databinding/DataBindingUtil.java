// Stand-in for AndroidX data binding's DataBindingUtil: finds a layout's generated binding from its root tag.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

public class DataBindingUtil {
    private static final String BINDING_PACKAGE = "flc.ast.databinding.";

    /**
     * Returns the binding of a layout root: the one already made for it, or a new
     * flc.ast.databinding.<CamelCase>BindingImpl chosen by the root's tag "layout/<layout_name>_0".
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        if (root == null) {
            return null;
        }
        Object tag = root.getTag();
        if (tag instanceof ViewDataBinding) {
            return (T) tag;
        }
        String tagText = tag instanceof String ? (String) tag : "";
        int slash = tagText.indexOf('/');
        int suffix = tagText.lastIndexOf('_');
        if (!tagText.startsWith("layout") || slash < 0 || suffix <= slash) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        String layoutName = tagText.substring(slash + 1, suffix);
        StringBuilder className = new StringBuilder(BINDING_PACKAGE);
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        className.append("BindingImpl");
        try {
            Class<?> cls = Class.forName(className.toString(), true, DataBindingUtil.class.getClassLoader());
            return (T) cls.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
        } catch (InvocationTargetException e) {
            // The binding's own failure (e.g. a view of the wrong type) is passed on as it is.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No binding " + className + " for tag " + tagText, e);
        }
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When attached, inflate returns the parent, and the new layout is its last child.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1));
    }
}
