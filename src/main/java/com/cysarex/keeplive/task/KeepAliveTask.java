/*
 * Start and stop switch for a task that keeps the process alive.
 */
package com.cysarex.keeplive.task;

/**
 * 保持进程活动状态任务开关
 */
public interface KeepAliveTask {
    void start();
    void stop();
}
