/*
 * Keeps a registry of extension-object tasks, keyed by the runtime class's simple name followed by
 * the task id, and runs each one on a single-thread executor, so submitted tasks run one at a time
 * in submission order. addTask and addTaskByS3Upload first cancel any task already registered
 * under the same key, then store the object and its Future. deleteTask cancels that Future and
 * moves it from executingTasks to executedTasks. All map access locks on the tasks map; addTask
 * calls hasTask and deleteTask while already holding it, which Java's reentrant monitors allow.
 * One shared instance comes from a lazily loaded holder class.
 */
package com.alveren.service.message.cmimlib.chat;

import com.alveren.service.message.core.model.MsgExtensionObject;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TasksMgr {

    static Executor threadPool;
    static ExecutorService executor;
    HashMap<String, MsgExtensionObject> tasks;
    HashMap<String, Future> executingTasks;//执行中任务
    HashMap<String, Future> executedTasks;//执行过的任务


    static {
        threadPool = new ThreadPoolExecutor(0, 100,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>());
        // A fixed pool of one thread runs every submitted task in order, so a long-running
        // executeTask delays all later ones.
        executor = Executors.newFixedThreadPool(1);
    }


    public TasksMgr() {
        tasks = new HashMap<>();
        executingTasks = new HashMap<>();
        executedTasks = new HashMap<>();
    }


    /**
     * The first call loads SingleHolder and builds the instance; the constructor is still public,
     * so extra instances get their own maps but share the static executor.
     */
    public static synchronized TasksMgr getInstance() {
        return SingleHolder.instance;
    }


    /**
     * 提交任务, 已有同键(类名+id)任务时先取消旧任务
     *
     * @param task
     */
    public void addTask(MsgExtensionObject task) {

        synchronized (tasks) {
            // For a task of class Foo whose id is 7, the key is "Foo7"; a subclass instance with
            // the same id gets a different key.
            String taskKey = task.getClass().getSimpleName() + task.getId();
            if (hasTask(task)) {
                // Cancelling before the put means the new Future replaces the old one under the
                // key instead of both staying tracked.
                deleteTask(task);
            }
            tasks.put(taskKey, task);
            // Any exception from executeTask is captured in the Future and is not thrown here; the
            // Future stays in executingTasks until deleteTask is called.
            Future future = executor.submit(new TaskRunnable(task));
            executingTasks.put(taskKey, future);
        }

    }

    public void addTaskByS3Upload(MsgExtensionObject task) {

        synchronized (tasks) {
            String taskKey = task.getClass().getSimpleName() + task.getId();
            if (hasTask(task)) {
                deleteTask(task);
            }
            tasks.put(taskKey, task);
            Future future = executor.submit(new TaskRunnableByS3Upload(task));
            executingTasks.put(taskKey, future);
        }

    }


    /**
     * 删除任务
     *
     * @param task
     */
    public void deleteTask(MsgExtensionObject task) {
        synchronized (tasks) {
            String taskKey = task.getClass().getSimpleName() + task.getId();
            tasks.remove(taskKey);
            if (executingTasks.containsKey(taskKey)) {
                Future future = executingTasks.get(taskKey);
                // cancel(true) interrupts a running task and stops a queued one from starting; on
                // a finished task it has no effect.
                future.cancel(true);
                executingTasks.remove(taskKey);
                executedTasks.put(taskKey, future);
            }
        }

    }

    /**
     * 判断是否有任务 ,task 的类型必须为固定的
     *
     * @param task
     */
    public boolean hasTask(MsgExtensionObject task) {
        synchronized (tasks) {
            String taskKey = task.getClass().getSimpleName() + task.getId();
            if (tasks.containsKey(taskKey)) {
                return true;
            }

            return false;
        }
    }


    /**
     * 判断任务是否在托管
     *
     * @param task
     * @return
     */
    public MsgExtensionObject getTaskBindObject(MsgExtensionObject task) {
        // Returns the stored object, which may be a different instance from the argument with the
        // same key; returns null for a null argument or an unknown key.
        if (null != task) {

            synchronized (tasks) {
                String taskKey = task.getClass().getSimpleName() + task.getId();
                if (tasks.containsKey(taskKey)) {

                    return tasks.get(taskKey);
                }
            }
        } else {

            LogUtil.d("invalid params");
        }

        return null;
    }


    /**
     * 线程
     */
    @NBSInstrumented
    class TaskRunnable implements Runnable {

        /**
         * Instrumentation hooks wrap the work; if executeTask throws, sufRunMethod is not reached.
         */
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        MsgExtensionObject task;

        public TaskRunnable(MsgExtensionObject task) {
            this.task = task;
        }

        @Override
        public void run() {

            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            task.executeTask();
            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }

        }
    }


    /**
     * 线程 by S3 upload
     */
    @NBSInstrumented
    class TaskRunnableByS3Upload implements Runnable {

        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        MsgExtensionObject task;

        public TaskRunnableByS3Upload(MsgExtensionObject task) {
            this.task = task;
        }

        @Override
        public void run() {

            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }

            task.executeTaskByS3Upload();

            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }
        }
    }

    /**
     * 单例持有类
     */
    static class SingleHolder {
        /**
         * JVM class initialization runs once and is thread-safe, so only one instance is built
         * even under concurrent first calls.
         */
        public static TasksMgr instance = new TasksMgr();
    }

}
