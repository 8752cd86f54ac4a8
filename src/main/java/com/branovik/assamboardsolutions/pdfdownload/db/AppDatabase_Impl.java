/*
 * Concrete Room database. It builds the change tracker for pdf_table, creates the SQLite open
 * helper from Room's configuration, and lazily creates a single PdfDao that all callers share.
 */
package com.branovik.assamboardsolutions.pdfdownload.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import delegates.DatabaseDelegate;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.PdfDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
	public volatile PdfDao pdfDao;

	@Override
	public InvalidationTracker createInvalidationTracker() {
		HashMap<String, String> shadowTablesMap = new HashMap<>(0);
		HashMap<String, Set<String>> viewTables = new HashMap<>(0);
		// Room notifies observers when "pdf_table" changes; the two empty maps mean there are no
		// shadow tables and no views to track.
		return new InvalidationTracker(this, shadowTablesMap, viewTables, "pdf_table");
	}

	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
		// The two hex strings are schema identity hashes. Room checks them against the value
		// stored in an existing database file, so a schema that no longer matches is detected when
		// the file is opened.
		RoomOpenHelper callback = new RoomOpenHelper(config, new DatabaseDelegate(this, 1, 1), "96c2d84ce7038ea74d7dc533f3474556", "7cb4c49020ed6630567f41fb976e588b");
		Context context = config.context;
		context.getClass();
		SupportSQLiteOpenHelper.Configuration openHelperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, config.name, callback, false, false);
		// The helper is built by whatever factory the configuration supplies, using the app
		// context and the configured database name.
		return config.sqliteOpenHelperFactory.create(openHelperConfiguration);
	}

	@Override
	public List getAutoMigrations(Map autoMigrationSpecs) {
		// A fresh empty list each call: this database declares no automatic migrations.
		return new ArrayList();
	}

	@Override
	public Set getRequiredAutoMigrationSpecs() {
		return new HashSet();
	}

	@Override
	public Map getRequiredTypeConverters() {
		HashMap map = new HashMap();
		// Records that PdfDao requires no type converters.
		map.put(PdfDao.class, Collections.emptyList());
		return map;
	}

	@Override
	public PdfDao pdfDao() {
		PdfDao pdfDao;
		// Double-checked locking. The unlocked read serves the common case once the DAO exists,
		// and the second check inside the lock stops two threads from each creating a PdfDao. The
		// volatile field publishes the finished object to other threads.
		if (this.pdfDao != null) {
			return this.pdfDao;
		}
		synchronized (this) {
			if (this.pdfDao == null) {
				this.pdfDao = new PdfDao(this);
			}
			pdfDao = this.pdfDao;
		}
		return pdfDao;
	}
}
