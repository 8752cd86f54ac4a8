package com.branovik.assamboardsolutions.pdfdownload.db;

import database.AppDatabaseCompanion;

import dao.PdfDao;

import storage.BaseDatabase;

public abstract class AppDatabase extends BaseDatabase {
	public static final AppDatabaseCompanion Companion = new AppDatabaseCompanion(null);
	public static volatile AppDatabase instance;

	public abstract PdfDao pdfDao();
}
