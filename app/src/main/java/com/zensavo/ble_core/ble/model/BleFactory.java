/*
 * Lets callers supply their own BleDevice subclass, built from an address and a name.
 */
package com.zensavo.ble_core.ble.model;

/**
 * 自定义BleDevice的工厂：扫描或连接到新设备时由它创建设备对象
 */
public abstract class BleFactory<T extends BleDevice> {

    public abstract T create(String address, String name);
}
