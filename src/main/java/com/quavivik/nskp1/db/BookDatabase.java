/*
 * Stores a book catalogue in SQLite across three tables: one row per book, table-of-contents rows
 * that point at a book by book_id, and fragment rows that point at both a book and a toc row.
 * Every static method works through the shared static database handle, which getReadableDb and
 * getWritableDb open on first use and reuse while it stays open. saveBooks seeds the book rows
 * once, and saveBookTocs adds a book's tocs with their fragments. checkSdResources sets each
 * status from files on external storage, and getBookBackground uses that status to pick a bitmap
 * loaded earlier by cacheBookBackgrounds.
 */
package com.quavivik.nskp1.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.reader.module.BooksFrame;
import com.quavivik.reader.module.BookItem;
import com.quavivik.reader.module.Section;
import com.quavivik.reader.module.ShareInfo;
import com.quavivik.reader.module.Toc;
import com.quavivik.nskp1.util.BitmapLoader;
import com.quavivik.nskp1.util.StorageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class BookDatabase extends SQLiteOpenHelper {
    /**
     * One handle shared by all static methods; each method reassigns it through getReadableDb or
     * getWritableDb, which hand back the same object while it is open.
     */
    public static SQLiteDatabase database;
    /**
     * Replaced by a new helper whenever the shared handle has to be reopened.
     */
    private static BookDatabase instance;

    public BookDatabase(Context context) {
        // Opens ContentFrame.db at schema version 2; a file stored at an older version goes
        // through onUpgrade, which discards its rows.
        super(context, "ContentFrame.db", null, 2);
    }

    // 读取book的存放状态
    public static int getBookStatus(Context context, int id) {
        // Stays 0 when no row has this _id, the same value checkSdResources writes for a missing
        // or empty book folder; 1 means the folder had files.
        int result = 0;
        database = getReadableDb(context);
        Cursor c = database.rawQuery("select status from " + "tbl_books"
                + " where _id=?", new String[]{String.valueOf(id)});
        if (c.moveToFirst()) {
            result = c.getInt(c.getColumnIndexOrThrow("status"));
        }
        c.close();
        return result;
    }

    // 更新book的存放状态
    public static void updateBookStatus(Context context, int id, int result) {
        // An id that matches no row changes nothing and raises no error.
        database = getWritableDb(context);
        database.execSQL("update tbl_books set status = ? where _id=? ",
                new Object[]{result, id});
    }

    public static int getBookCount(Context context) {
        // Fetches only _id and counts the cursor rows; checkSdResources treats this count as the
        // highest id to check.
        database = getReadableDb(context);
        Cursor c = database.query("tbl_books", new String[]{"_id"}, null,
                null, null, null, null);
        int i = c.getCount();
        c.close();
        return i;
    }

    /**
     * 初始化时，通过书籍名称检查资源是否存在。如果存在，转换为可直接使用状态，否则转化为待下载状态。
     */
    public static void checkSdResources(Context context) {
        Log.e("checkSDStart", "checkSDStart");
        int bookCount = BookDatabase.getBookCount(context);
        String appFolder = StorageUtil.appFolder;
        String bookName;
        int id;
        // Builds the parent folder of all books: external storage root, HJApp,
        // StorageUtil.appFolder, then res. Each book's folder is this path plus its name from
        // tbl_books.
        String filePath = Environment.getExternalStorageDirectory().getPath()
                + "/HJApp/" + appFolder + "/res/";
        String curBookPath;
        // Visits ids 1 through the row count, so with 3 rows it checks _id 1, 2 and 3; this covers
        // every book only while ids run contiguously from 1.
        for (id = 1; id <= bookCount; id++) {
            bookName = BookDatabase.getBookName(id, context);
            curBookPath = filePath + bookName;
            File f = new File(curBookPath);
            if (f.exists()) {
                // A folder holding at least one entry sets status 1, while an empty folder or a
                // missing path sets 0, so a status of 1 can also go back to 0.
                if (f.list().length > 0) {
                    // 此处应作文件MD5检验
                    BookDatabase.updateBookStatus(context, id, 1);
                } else {
                    BookDatabase.updateBookStatus(context, id, 0);
                }
            } else {
                BookDatabase.updateBookStatus(context, id, 0);
            }
        }
        Log.e("checkSDEnd", "checkSDEnd");
    }

    /**
     * 根据书籍ID获取书籍名称
     */
    public static String getBookName(int bookID, Context context) {
        // Returns an empty string when no row matches, as the other single-column text getters
        // below do.
        String result = "";
        database = getReadableDb(context);
        Cursor c = database.rawQuery("select name from tbl_books where _id=?",
                new String[]{String.valueOf(bookID)});
        if (c.moveToFirst()) {
            result = c.getString(c.getColumnIndexOrThrow("name"));
        }
        c.close();
        return result;
    }

    /**
     * 根据书籍ID获取书籍内容压缩包名称
     */
    public static String getBookContentName(int bookID, Context context) {
        String result = "";
        database = getReadableDb(context);
        Cursor c = database.rawQuery(
                "select content_name from tbl_books where _id=?",
                new String[]{String.valueOf(bookID)});
        if (c.moveToFirst()) {
            result = c.getString(c.getColumnIndexOrThrow("content_name"));
        }
        c.close();
        return result;
    }

    /**
     * 根据书籍ID获取书籍内容下载路径
     */
    public static String getBookDownloadUrl(int bookID, Context context) {
        String result = "";
        database = getReadableDb(context);
        Cursor c = database.rawQuery("select download_url from tbl_books where _id=?",
                new String[]{String.valueOf(bookID)});
        if (c.moveToFirst()) {
            result = c.getString(c.getColumnIndexOrThrow("download_url"));
        }
        c.close();
        return result;
    }

    /**
     * 根据书籍ID获取书籍是否需要登录后使用
     */
    public static int getBookNeedLogin(Context context, int bookID) {
        // Takes the context first, unlike the name, size and url getters, and gives 0 when no row
        // matches.
        int result = 0;
        database = getReadableDb(context);
        Cursor c = database.rawQuery(
                "select need_login from tbl_books where _id=?",
                new String[]{String.valueOf(bookID)});
        if (c.moveToFirst()) {
            result = c.getInt(c.getColumnIndexOrThrow("need_login"));
        }
        c.close();
        return result;
    }

    /**
     * 根据书籍ID获取书籍大小
     */
    public static String getBookSize(int bookID, Context context) {
        String result = "";
        database = getReadableDb(context);
        Cursor c = database.rawQuery(
                "select book_size from tbl_books where _id=?",
                new String[]{String.valueOf(bookID)});
        if (c.moveToFirst()) {
            // book_size is a VARCHAR column, so the size comes back as text, exactly as it was
            // saved.
            result = c.getString(c.getColumnIndexOrThrow("book_size"));
        }
        c.close();
        return result;
    }

    public static void cacheBookBackgrounds(Context context) {

        Log.e("getBookBgMaptart", "getBookBgMapStart");
        // Loads the colour and grey backgrounds of every book through BitmapLoader from the path
        // book_bg/<name>, storing each bitmap under its bare file name.
        database = getReadableDb(context);
        Cursor c = database.query("tbl_books", new String[]{"book_bg", "book_bg_gray"}, null, null, null, null,
                null);
        String bookBg, bookBgGray;
        // load images into cache
        if (c.moveToFirst()) {
            // moveToFirst followed by getCount steps of moveToNext visits each row exactly once.
            for (int i = 0; i < c.getCount(); i++) {
                bookBg = c.getString(c.getColumnIndexOrThrow("book_bg"));
                bookBgGray = c.getString(c.getColumnIndexOrThrow("book_bg_gray"));
                // containsKey skips names already cached, so a background shared between books, or
                // one loaded by an earlier call, is loaded only once.
                if (!AppConstants.bgBitmapCache.containsKey(bookBg)) {
                    AppConstants.bgBitmapCache.put(bookBg, BitmapLoader.load("book_bg/" + bookBg, context));
                }
                if (!AppConstants.bgBitmapCache.containsKey(bookBgGray)) {
                    AppConstants.bgBitmapCache.put(bookBgGray, BitmapLoader.load("book_bg/" + bookBgGray, context));
                }
                c.moveToNext();
            }
        }
        c.close();
        Log.e("getBookBgMapEnd", "getBookBgMapEnd");
    }

    /**
     * 读取books
     */
    public static List getAllBooks(Context context) {
        database = getReadableDb(context);
        List booksList = new ArrayList();
        Cursor c = database.query("tbl_books", null, null, null, null, null,
                null);
        if (c.moveToFirst()) {
            BookItem bi;
            for (int i = 0; i < c.getCount(); i++) {
                bi = new BookItem();
                bi.setContentName(c.getString(c.getColumnIndexOrThrow("content_name")));
                bi.setDownloadUrl(c.getString(c.getColumnIndexOrThrow("download_url")));
                bi.setName(c.getString(c.getColumnIndexOrThrow("name")));
                // need_login and status are INTEGER columns read as text, so a stored 1 reaches
                // BookItem as "1"; the row _id is not copied.
                bi.setNeedLogin(c.getString(c.getColumnIndexOrThrow("need_login")));
                bi.setStatus(c.getString(c.getColumnIndexOrThrow("status")));
                bi.setBookSize(c.getString(c.getColumnIndexOrThrow("book_size")));
                bi.setBookBg(c.getString(c.getColumnIndexOrThrow("book_bg")));
                bi.setBookBgGray(c.getString(c.getColumnIndexOrThrow("book_bg_gray")));
                booksList.add(bi);
                c.moveToNext();
            }
        }

        c.close();
        return booksList;
    }

    public static boolean hasBookTocs(Context context, int bookID) {
        boolean result = false;
        database = getReadableDb(context);
        Cursor c = database.rawQuery(
                "select book_id from tbl_book_tocs where book_id=?",
                new String[]{String.valueOf(bookID)});
        // True when any toc row references the book; saveBookTocs inserts without such a check, so
        // this is how a caller can tell whether tocs are already stored.
        if (c.getCount() > 0) {
            result = true;
        }
        c.close();
        return result;
    }

    /**
     * 读取toc
     */
    public static List getBookTocs(int book_id, Context context) {
        database = getReadableDb(context);
        List result = new ArrayList();
        // The column is named decription in the schema, in saveBookTocs and here, so renaming it
        // means changing all three together. The Sections come back without their fragments, which
        // getTocFragments reads by toc _id.
        Cursor c = database.rawQuery(
                "select title, translate , decription from tbl_book_tocs where book_id=?",
                new String[]{String.valueOf(book_id)});
        if (c.moveToFirst()) {
            Section section;
            for (int i = 0; i < c.getCount(); i++) {
                section = new Section();
                section.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
                section.setSubtitle(c.getString(c
                        .getColumnIndexOrThrow("translate")));
                section.setDescription(c.getString(c
                        .getColumnIndexOrThrow("decription")));
                result.add(section);
                c.moveToNext();
            }
        }
        c.close();
        return result;
    }

    public static String getTocTitle(int id, Context context) {
        // Here id is a tbl_book_tocs _id, not a book id; an empty string comes back when none
        // matches.
        String result = "";
        database = getReadableDb(context);
        Cursor c = database.rawQuery(
                "select title from tbl_book_tocs where _id=?",
                new String[]{String.valueOf(id)});
        if (c.moveToFirst()) {
            result = c.getString(c.getColumnIndexOrThrow("title"));
        }
        c.close();
        return result;
    }

    public static int getTocIdByTitle(String title, int book_id,
                                      Context context) {
        // 0 means no match, because AUTOINCREMENT ids start at 1; if two tocs in one book share a
        // title, the first row the cursor yields is used.
        int result = 0;
        database = getReadableDb(context);
        Cursor c = database.rawQuery(
                "select _id from tbl_book_tocs where title=? and book_id=?",
                new String[]{title, String.valueOf(book_id)});
        if (c.moveToFirst()) {
            result = c.getInt(c.getColumnIndexOrThrow("_id"));
        }
        c.close();
        return result;
    }

    /**
     * 读取toc片段
     */
    public static List getTocFragments(int book_id, int toc_id, Context context) {
        database = getReadableDb(context);
        List result = new ArrayList();
        // toc_id must be a tbl_book_tocs _id, such as the one getTocIdByTitle returns, because
        // saveBookTocs stores the inserted toc row id there. fragment_type and color_trans_lines
        // are INTEGER columns read as strings.
        Cursor c = database
                .rawQuery(
                        "select title, content , fragment_type , header_img , color_trans_lines , sound from tbl_toc_fragments where book_id=? and toc_id =?",
                        new String[]{String.valueOf(book_id), String.valueOf(toc_id)});
        if (c.moveToFirst()) {
            ShareInfo shareInfo;
            for (int i = 0; i < c.getCount(); i++) {
                shareInfo = new ShareInfo();
                shareInfo.setContent(c.getString(c
                        .getColumnIndexOrThrow("content")));
                shareInfo.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
                shareInfo.setSound(c.getString(c.getColumnIndexOrThrow("sound")));
                shareInfo.setFragmentType(c.getString(c
                        .getColumnIndexOrThrow("fragment_type")));
                shareInfo.setHeaderImg(c.getString(c.getColumnIndexOrThrow("header_img")));
                shareInfo.setColorTransLines(c.getString(c
                        .getColumnIndexOrThrow("color_trans_lines")));
                result.add(shareInfo);
                c.moveToNext();
            }
        }
        c.close();
        return result;
    }

    public static Bitmap getBookBackground(int bookID, Context context) {
        String bgName = "";
        database = getReadableDb(context);
        Cursor cursor = database.rawQuery("select book_bg,book_bg_gray , status from tbl_books where _id=?",
                new String[]{String.valueOf(bookID)});
        if (cursor.moveToFirst()) {
            // Status 0 selects the grey image and any other status selects the colour one, so a
            // book whose folder had files after checkSdResources shows book_bg.
            if (cursor.getInt(cursor.getColumnIndex("status")) == 0)
                bgName = cursor.getString(cursor.getColumnIndexOrThrow("book_bg_gray"));
            else
                bgName = cursor.getString(cursor.getColumnIndexOrThrow("book_bg"));
        }
        cursor.close();
        // Only the cache is read, so a name that is not in it, including the empty name left when
        // no row matches, returns null.
        return (Bitmap) AppConstants.bgBitmapCache.get(bgName);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // No foreign keys are declared; the links between the tables are only the book_id and
        // toc_id values that saveBookTocs writes.
        db.execSQL("CREATE TABLE "
                + "tbl_books"
                + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR(100) NOT NULL,content_name VARCHAR(100)  NOT NULL,status INTEGER ,book_size VARCHAR(20)  NOT NULL,book_bg VARCHAR(100)  NOT NULL,book_bg_gray VARCHAR(100)  NOT NULL,need_login INTEGER ,download_url VARCHAR(500));");

        db.execSQL("CREATE TABLE "
                + "tbl_book_tocs"
                + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, book_id INTEGER NOT NULL,title VARCHAR(100) NOT NULL,translate VARCHAR(200) ,decription VARCHAR(200) );");

        db.execSQL("CREATE TABLE "
                + "tbl_toc_fragments"
                + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, book_id INTEGER NOT NULL,toc_id  INTEGER NOT NULL ,title VARCHAR(100) NOT NULL ,content VARCHAR(100) NOT NULL,fragment_type  INTEGER NOT NULL ,header_img VARCHAR(100) ,sound  VARCHAR(100) ,color_trans_lines INTEGER);");

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion,
                                int newVersion) {
        // Every version change drops all three tables and recreates them empty, so books,
        // statuses, tocs and fragments must be stored again through saveBooks and saveBookTocs.
        db.execSQL("DROP TABLE IF EXISTS " + "tbl_books" + ";");
        db.execSQL("DROP TABLE IF EXISTS " + "tbl_book_tocs" + ";");
        db.execSQL("DROP TABLE IF EXISTS " + "tbl_toc_fragments" + ";");

        onCreate(db);
    }

    public static void saveBooks(BooksFrame booksFrame, Context context) {

        database = getWritableDb(context);
        Cursor books = database.query("tbl_books", null, null, null, null, null,
                null);
        int bookRows = books.getCount();
        books.close();
        // Rows are inserted only into an empty table; once any book exists, later calls leave the
        // stored books unchanged even if booksFrame differs.
        if (bookRows == 0) {
            // 没有数据，插入
            ContentValues values;
            List booksList = booksFrame.getBooks();
            int size = booksList.size();
            for (int i = 0; i < size; i++) {
                // 5 is only the initial capacity; the map grows to hold all eight columns.
                values = new ContentValues(5);
                values.put("name", ((BookItem) booksList.get(i)).getName());
                values.put("content_name",
                        ((BookItem) booksList.get(i)).getContentName());
                values.put("download_url",
                        ((BookItem) booksList.get(i)).getDownloadUrl());
                values.put("status", ((BookItem) booksList.get(i)).getStatus());
                values.put("need_login",
                        ((BookItem) booksFrame.getBooks().get(i)).getNeedLogin());
                values.put("book_size",
                        ((BookItem) booksFrame.getBooks().get(i)).getBookSize());
                values.put("book_bg",
                        ((BookItem) booksFrame.getBooks().get(i)).getBookBg());
                values.put("book_bg_gray", ((BookItem) booksFrame.getBooks().get(i))
                        .getBookBgGray());
                database.insert("tbl_books", null, values);
            }
        }
    }

    public static void saveBookTocs(Toc toc, Context context, int bookID) {

        database = getWritableDb(context);
        ContentValues tocValues;
        ContentValues tocFragmentValues;
        List chapters = toc.getChapters();
        int size = chapters.size();
        // Chapters are stored in list order, each followed immediately by its own fragments.
        for (int i = 0; i < size; i++) {
            tocValues = new ContentValues(4);
            tocValues.put("book_id", bookID);
            tocValues.put("title", ((Section) chapters.get(i)).getTitle());
            tocValues.put("translate", ((Section) chapters.get(i)).getSubtitle());
            tocValues.put("decription", ((Section) chapters.get(i)).getDescription());
            // insert returns the new row's _id, and each of this chapter's fragments stores it as
            // toc_id to link back to the chapter.
            long tocId = database.insert("tbl_book_tocs", null, tocValues);

            List fragments = ((Section) chapters.get(i)).getItems();
            int fragmentSize = fragments.size();
            for (int j = 0; j < fragmentSize; j++) {

                tocFragmentValues = new ContentValues(8);
                tocFragmentValues.put("book_id", bookID);
                tocFragmentValues.put("toc_id", tocId); // 目录行的数据库ID
                tocFragmentValues.put("title", ((ShareInfo) fragments.get(j)).getTitle());
                tocFragmentValues.put("color_trans_lines", ((ShareInfo) fragments.get(j)).getColorTransLines());
                tocFragmentValues.put("content", ((ShareInfo) fragments.get(j)).getContent());
                tocFragmentValues.put("fragment_type", ((ShareInfo) fragments.get(j)).getFragmentType());
                tocFragmentValues.put("header_img", ((ShareInfo) fragments.get(j)).getHeaderImg());
                tocFragmentValues.put("sound", ((ShareInfo) fragments.get(j)).getSound());
                database.insert("tbl_toc_fragments", null, tocFragmentValues);
            }
        }
    }

    private static SQLiteDatabase getReadableDb(Context context) {
        SQLiteDatabase db;
        // An open handle is reused whichever helper opened it; otherwise a new helper is built,
        // and its first open runs onCreate or onUpgrade when the file is new or older.
        if (database != null && database.isOpen())
            db = database;
        else {
            instance = new BookDatabase(context);
            db = instance.getReadableDatabase();
            database = db;
        }
        return db;
    }

    private static SQLiteDatabase getWritableDb(Context context) {
        SQLiteDatabase db;
        // Same reuse rule as getReadableDb, so both helpers share one connection through the
        // static field.
        if (database != null && database.isOpen()) {
            db = database;
        } else {
            instance = new BookDatabase(context);
            db = instance.getWritableDatabase();
            database = db;
        }
        return db;
    }
}
