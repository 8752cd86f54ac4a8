// Stand-in for com.google.firebase (Firebase Common): FirebaseApp, the default app and its components.
package com.google.firebase;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * The default Firebase app. initializeApp keeps the application context and the options read from
 * resources; get(Class) makes each component once, through its (FirebaseApp) or no-argument
 * constructor.
 */
public class FirebaseApp {
    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private final FirebaseOptions options;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context applicationContext, FirebaseOptions options) {
        this.applicationContext = applicationContext;
        this.options = options;
    }

    /** Initializes the default app, or returns it when it already exists. */
    public static FirebaseApp initializeApp(Context context) {
        synchronized (LOCK) {
            if (defaultApp == null) {
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                defaultApp = new FirebaseApp(app, FirebaseOptions.fromResource(app));
            }
            return defaultApp;
        }
    }

    /** The default app; throws IllegalStateException when initializeApp has not run in this process. */
    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public FirebaseOptions getOptions() {
        return options;
    }

    /** The app's component of the given class, made on first use. */
    public <T> T get(Class<T> anInterface) {
        synchronized (components) {
            Object component = components.get(anInterface);
            if (component == null) {
                component = newComponent(anInterface);
                components.put(anInterface, component);
            }
            return anInterface.cast(component);
        }
    }

    private Object newComponent(Class<?> type) {
        try {
            try {
                Constructor<?> withApp = type.getDeclaredConstructor(FirebaseApp.class);
                withApp.setAccessible(true);
                return withApp.newInstance(this);
            } catch (NoSuchMethodException e) {
                Constructor<?> plain = type.getDeclaredConstructor();
                plain.setAccessible(true);
                return plain.newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No component of type " + type.getName(), e);
        }
    }
}
