/*
 * Room database whose one DAO is exposed under two names. Creating and returning the shared
 * instance is delegated to AppDatabaseCompanion.
 */
package com.branovik.assamboardsolutions.pdfdownload.db;

import database.AppDatabaseCompanion;

import dao.PdfDao;

import android.content.Context;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
	public static final AppDatabaseCompanion Companion = new AppDatabaseCompanion(null);
	/**
	 * volatile makes a write to this field visible to every thread as soon as it happens.
	 */
	public static volatile AppDatabase instance;

	public abstract PdfDao pdfDao();

	/**
	 * Alias that returns exactly what pdfDao returns.
	 */
	public PdfDao downloadDao() {
		return pdfDao();
	}

	public static AppDatabase getDatabase(Context context) {
		return Companion.getDatabase(context);
	}

	public static AppDatabase getInstance(Context context) {
		return Companion.getInstance(context);
	}
}
