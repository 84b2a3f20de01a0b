/*
 * Runs image upload and download jobs for message attachments on one background thread, with one
 * tracked job per bound object. Each object is keyed by its runtime class simple name plus its id,
 * so a MsgExtensionImg with id 42 becomes "MsgExtensionImg42". tasks maps that key to the object,
 * executingTasks maps it to its Future, and cancelled Futures move into executedTasks. Every
 * public method that touches these maps except getInstance locks on tasks, so adding, deleting,
 * looking up and clearing never overlap. Adding an existing key first cancels the earlier job, so
 * only the newest submission for an object stays tracked.
 */
package com.alveren.service.message.cmimlib.chat;

import com.alveren.service.message.core.model.MsgExtensionImg;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ImageTaskMgr {

    public static ImageTaskMgr getInstance() {
        return ImageTaskMgr.SingleHolder.instance;
    }

    /**
     * A pool of one thread shared by every instance, so submitted jobs run one after another in
     * submission order and a long job delays all queued ones.
     */
    static ExecutorService executor = Executors.newFixedThreadPool(1);

    /**
     * Nothing in this class removes an entry when its job finishes; only deleteTask and
     * clearCustomIDs remove entries, so hasTask keeps returning true after completion until one of
     * them is called.
     */
    HashMap<String, MsgExtensionImg> tasks = new HashMap<>();
    HashMap<String, Future> executingTasks = new HashMap<>();
    HashMap<String, Future> executedTasks = new HashMap<>();

    //自定义ID列表,清理时用于删除对应的任务
    List<Long> customIDList = new ArrayList<>();

    /**
     * The lock on tasks is reentrant, so calling hasTask and deleteTask inside it is allowed; the
     * old job is cancelled with interruption before the new one is submitted under the same key.
     */
    public void addTask(MsgExtensionImg bindedObject, int mode) {
        synchronized (tasks) {
            String key = bindedObject.getClass().getSimpleName() + bindedObject.getId();
            if (hasTask(bindedObject)) {
                deleteTask(bindedObject);
            }
            tasks.put(key, bindedObject);
            TaskRunnable r = new TaskRunnable(bindedObject, mode);
            Future future = executor.submit(r);
            executingTasks.put(key, future);
        }
    }

    /**
     * Same flow as addTask, but the submitted runnable takes the S3 upload path when the job turns
     * out to be an upload; downloads are handled the same way.
     */
    public void addTaskByS3Upload(MsgExtensionImg bindedObject, int mode) {
        synchronized (tasks) {
            String key = bindedObject.getClass().getSimpleName() + bindedObject.getId();
            if (hasTask(bindedObject)) {
                deleteTask(bindedObject);
            }
            tasks.put(key, bindedObject);
            TaskRunnableByS3Upload r = new TaskRunnableByS3Upload(bindedObject, mode);
            Future future = executor.submit(r);
            executingTasks.put(key, future);
        }
    }

    /**
     * Cancelling with true interrupts a job that is already running, which only stops it if the
     * work it calls reacts to interruption. Deleting an unknown key changes nothing.
     */
    public void deleteTask(MsgExtensionImg bindedObject) {
        synchronized (tasks) {
            String key = bindedObject.getClass().getSimpleName() + bindedObject.getId();
            tasks.remove(key);
            if (executingTasks.containsKey(key)) {
                Future future = executingTasks.get(key);
                future.cancel(true);
                executingTasks.remove(key);
                executedTasks.put(key, future);
            }
        }
    }

    public boolean hasTask(MsgExtensionImg bindedObject) {
        synchronized (tasks) {
            String key = bindedObject.getClass().getSimpleName() + bindedObject.getId();
            return tasks.containsKey(key);
        }
    }


    /**
     * Returns the stored object for the same key, which may be a different instance from the
     * argument when both share class and id; null input or no entry yields null.
     */
    public MsgExtensionImg getTaskBindObject(MsgExtensionImg task) {
        if (task == null) {
            LogUtil.d("invalid params");
            return null;
        }
        synchronized (tasks) {
            String key = task.getClass().getSimpleName() + task.getId();
            if (tasks.containsKey(key)) {
                return tasks.get(key);
            }
            return null;
        }
    }

    /**
     * 根据发送中的消息ID生成一个自定义ID (-100 - sendingMsgID) 并记录
     */
    public long addCustomID(long sendingMsgID) {
        synchronized (tasks) {
            // Example: sendingMsgID 5 gives -105 and sendingMsgID 0 gives -100; the id is recorded
            // even if no task is ever added for it.
            long customID = -100 - sendingMsgID;
            customIDList.add(customID);
            return customID;
        }
    }

    public void clearCustomIDs() {
        synchronized (tasks) {
            if (customIDList.isEmpty()) {
                return;
            }
            for (Long customID : customIDList) {
                // The key uses the MsgExtensionImg class name itself, so it only matches tasks
                // whose bound object's runtime class is exactly MsgExtensionImg, for example
                // "MsgExtensionImg-105".
                String key = MsgExtensionImg.class.getSimpleName() + customID;
                if (tasks.containsKey(key)) {
                    tasks.remove(key);
                }
                if (executingTasks.containsKey(key)) {
                    Future future = executingTasks.get(key);
                    future.cancel(true);
                    executingTasks.remove(key);
                    executedTasks.put(key, future);
                }
            }
            // Emptied after the loop, so each recorded id is cleaned up once and ids added later
            // start a new list.
            customIDList.clear();
        }
    }

    /**
     * Holder class, so the single instance is created on first access through getInstance, and
     * class initialization makes that creation thread-safe.
     */
    static class SingleHolder {
        public static ImageTaskMgr instance = new ImageTaskMgr();
    }


    @NBSInstrumented
    class TaskRunnable implements Runnable {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        MsgExtensionImg task;
        int downloadType;

        public TaskRunnable(MsgExtensionImg task, int downloadType) {
            this.task = task;
            this.downloadType = downloadType;
        }

        /**
         * Chooses per job: it downloads when the direction or task mode equals 2 or the local file
         * is invalid, and otherwise uploads through executeTask. The inspect hooks bracket the
         * work, but the post hook is skipped if the work throws.
         */
        @Override
        public void run() {
            NBSRunnableInspect inspect = this.nbsHandler;
            if (inspect != null) {
                inspect.preRunMethod();
            }
            LogUtil.d("task.getDirection(): ", task.getDirection(), "downloadType:", downloadType, "isLocaFileInvaid: ", task.isLocaFileInvaid());
            if (task.getDirection() == 2 || task.getTaskMode() == 2
                    || task.isLocaFileInvaid()) {//下载
                task.downloadImage(downloadType);
            } else {//上传
                task.executeTask();
            }
            NBSRunnableInspect inspectAfter = this.nbsHandler;
            if (inspectAfter != null) {
                inspectAfter.sufRunMethod();
            }
        }
    }

    @NBSInstrumented
    class TaskRunnableByS3Upload implements Runnable {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        MsgExtensionImg task;
        int downloadType;

        public TaskRunnableByS3Upload(MsgExtensionImg task, int downloadType) {
            this.task = task;
            this.downloadType = downloadType;
        }

        /**
         * Same decision as TaskRunnable, differing only in calling executeTaskByS3Upload for
         * uploads.
         */
        @Override
        public void run() {
            NBSRunnableInspect inspect = this.nbsHandler;
            if (inspect != null) {
                inspect.preRunMethod();
            }
            LogUtil.d("task.getDirection(): ", task.getDirection(), "downloadType:", downloadType, "isLocaFileInvaid: ", task.isLocaFileInvaid());
            if (task.getDirection() == 2 || task.getTaskMode() == 2
                    || task.isLocaFileInvaid()) {//下载
                task.downloadImage(downloadType);
            } else {//上传
                task.executeTaskByS3Upload();
            }
            NBSRunnableInspect inspectAfter = this.nbsHandler;
            if (inspectAfter != null) {
                inspectAfter.sufRunMethod();
            }
        }
    }
}
