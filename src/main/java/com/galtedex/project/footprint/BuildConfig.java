package com.galtedex.project.footprint;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
