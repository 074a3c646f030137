/*
 * Gives read access to the dictionary database that ships in assets. createDataBase copies that
 * file to the app's database path, and the query methods open it through SQLiteOpenHelper and
 * return raw cursors over it. The helper never builds or changes tables itself, so callers must
 * run createDataBase before any query, as AnaAk does.
 */
package com.lorledor.androidsuite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the entries from the database shipped in assets: table harfler (_id, harf) for the letters
 * and ruyalar (_id, harfid, ruya, detay) for the entries. Entry rows come back as _id, harfid,
 * ruya, detay.
 */
public class DBHelper extends SQLiteOpenHelper {

    static final String DB_NAME = "ruyalar.db";
    /**
     * Rows per page, as AltAk's kacar.
     */
    static final int kacar = 20;

    private final Context context;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * Copies the shipped database to the app's database path, once.
     */
    public void createDataBase() throws IOException {
        File dosya = context.getDatabasePath(DB_NAME);
        // Any file already at the path stops the copy, so an existing copy is never replaced.
        if (dosya.exists()) {
            return;
        }
        // The databases folder may not exist yet on first run.
        dosya.getParentFile().mkdirs();
        InputStream girdi = context.getAssets().open(DB_NAME);
        OutputStream cikti = new FileOutputStream(dosya);
        byte[] tampon = new byte[4096];
        int okunan;
        while ((okunan = girdi.read(tampon)) > 0) {
            cikti.write(tampon, 0, okunan);
        }
        cikti.close();
        girdi.close();
    }

    /**
     * The letters that have entries: _id, harf and sonsayfa, the letter's last page.
     */
    public Cursor getHarfler() {
        // The arguments bind as text, which SQLite turns into integers in arithmetic, so this is
        // an integer ceiling: 25 entries give (25 + 19) / 20 = 2, and 20 entries give 1. The inner
        // join drops letters with no entries.
        return getReadableDatabase().rawQuery("SELECT h._id, h.harf, (COUNT(*) + ? - 1) / ? AS sonsayfa"
                + " FROM harfler h JOIN ruyalar r ON r.harfid = h._id GROUP BY h._id ORDER BY h.harf",
                new String[]{String.valueOf(kacar), String.valueOf(kacar)});
    }

    /**
     * One page of a letter's entries, from the given offset.
     */
    public Cursor getAlt(int harfid, int ilkgosterim) {
        // ilkgosterim is a row offset, not a page number: offset 20 gives entries 21 to 25 of a
        // letter with 25. Sorting on _id after ruya keeps pages stable when names repeat.
        return getReadableDatabase().rawQuery("SELECT _id, harfid, ruya, detay FROM ruyalar"
                + " WHERE harfid = ? ORDER BY ruya, _id LIMIT ? OFFSET ?",
                new String[]{String.valueOf(harfid), String.valueOf(kacar), String.valueOf(ilkgosterim)});
    }

    /**
     * The entries whose name contains the text.
     */
    public Cursor getAra(String ara) {
        // The text matches anywhere in the name, and SQLite's LIKE ignores ASCII case, so "an"
        // finds Candle; an empty text matches every entry, and % or _ in it act as wildcards.
        return getReadableDatabase().rawQuery("SELECT _id, harfid, ruya, detay FROM ruyalar"
                + " WHERE ruya LIKE ? ORDER BY ruya, _id", new String[]{"%" + ara + "%"});
    }

    public Cursor getGoster(int ruyano) {
        return getReadableDatabase().rawQuery("SELECT _id, harfid, ruya, detay FROM ruyalar WHERE _id = ?",
                new String[]{String.valueOf(ruyano)});
    }

    // The tables come with the shipped file.
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
