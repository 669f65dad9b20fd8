// Stand-in for Bukkit's PluginManager: finds plug-ins by name and hands events to @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class PluginManager {
	private final Map<String, JavaPlugin> plugins = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private Thread server;

	public void enablePlugin(JavaPlugin plugin) {
		server = Thread.currentThread();
		plugins.put(plugin.getName(), plugin);
		plugin.onEnable();
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	/**
	 * Ignores the plugin; Bukkit rejects null or disabled ones.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Event event) {
		// Bukkit also rejects async events on the server thread; this stub allows them.
		if (!event.isAsynchronous() && Thread.currentThread() != server) {
			throw new IllegalStateException(event.getClass().getSimpleName() + " cannot be triggered asynchronously from another thread.");
		}
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
