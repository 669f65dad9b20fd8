// Stand-in for Bukkit's BukkitScheduler: runs each task on a thread of its own after its ticks of 50 ms.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<Thread> tasks = new ArrayList<>();

	public int scheduleAsyncDelayedTask(JavaPlugin plugin, Runnable task, long ticks) {
		Thread thread = new Thread(() -> {
			try {
				Thread.sleep(ticks * 50);
				task.run();
			} catch (InterruptedException e) {
			}
		});
		tasks.add(thread);
		thread.start();
		return tasks.size();
	}

	public void awaitTasks() throws InterruptedException {
		for (Thread thread : tasks) {
			thread.join();
		}
	}
}
