/*
 * Exposes Android Build device and OS identifiers as static final fields. Each value is copied
 * once, when the class is first initialized, and the fields are never reassigned afterward.
 */
package com.Cynevia.Baiz;

import android.os.Build;

public class DeviceInfo{
	/**
	 * SDK_INT is an int, so callers can compare it directly with version codes.
	 */
	public static final int sdkVersion = Build.VERSION.SDK_INT;
	public static final String board = Build.BOARD;
	public static final String bootloader = Build.BOOTLOADER;
	public static final String brand = Build.BRAND;
	public static final String cpuAbi = Build.CPU_ABI;
	public static final String cpuAbi2 = Build.CPU_ABI2;
	public static final String device = Build.DEVICE;
	public static final String display = Build.DISPLAY;
	public static final String fingerprint = Build.FINGERPRINT;
	public static final String hardware = Build.HARDWARE;
	public static final String manufacturer = Build.MANUFACTURER;
	public static final String serial = Build.SERIAL;
	public static final String model = Build.MODEL;
	public static final String product = Build.PRODUCT;
	public static final String radio = Build.RADIO;
}
