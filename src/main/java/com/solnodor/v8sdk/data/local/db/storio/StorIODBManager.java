/*
 * Gives each subclass blocking insert, update, delete and query calls over the one SQLite table
 * named by getTable(), with rows mapped to and from items of the class named by getItemClass().
 * The three table-wide queries are built in field initializers, which run inside this constructor
 * before any subclass field is set, so getTable() must return a constant that does not depend on
 * subclass state. Every public call runs synchronously on the calling thread through the
 * StorIOSQLite handle passed in, so callers must stay off the main thread.
 */
package com.solnodor.v8sdk.data.local.db.storio;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;
import com.pushtorefresh.storio.sqlite.queries.RawQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

import java.util.List;

/**
 * A base manager for handling local db operations for sub classes
 *
 * @param <I> type of the item being stored
 */
public abstract class StorIODBManager<I extends StorIODBItem> {

  /**
   * No where clause is set, so this query selects every row of the table; getAll() reuses it.
   */
  private final Query GET_ALL_ITEMS = Query.builder()
                                           .table(getTable())
                                           .build();

  /**
   * Without a where clause the update reaches every row, which is what updateAllItems() relies on.
   */
  private final UpdateQuery UPDATE_ALL_ITEMS = UpdateQuery.builder()
                                                          .table(getTable())
                                                          .build();

  /**
   * With no where clause this query removes every row of the table; clear() uses it.
   */
  private final DeleteQuery DELETE = DeleteQuery.builder()
                                                .table(getTable())
                                                .build();

  protected final StorIOSQLite mDb;
  protected final V8SdkLogger logger;

  public StorIODBManager(StorIOSQLite db, V8SdkLogger log) {
    mDb = db;
    logger = log;
  }

  protected abstract String getTable();
  protected abstract Class<I> getItemClass();

  @WorkerThread
  public void clear() {
    // Goes through the low-level API with the prebuilt table-wide query, so no items are needed;
    // the table ends empty.
    mDb.lowLevel().delete(DELETE);
  }

  @WorkerThread
  public void addItem(@NonNull final I item) {
    // The put runs the insert-or-update resolution registered for the item type and blocks until
    // it finishes.
    mDb.put().object(item).prepare().executeAsBlocking();
  }

  @WorkerThread
  public void addItems(@NonNull final List<I> items) {
    // All items go through a single put call; an empty list writes nothing.
    mDb.put().objects(items).prepare().executeAsBlocking();
  }

  @WorkerThread
  public void delete(@NonNull final I item) {
    mDb.delete().object(item).prepare().executeAsBlocking();
  }

  @WorkerThread
  public int updateItem(@NonNull final UpdateQuery query, @NonNull final I item) {
    // The item writes only the columns it wants changed into this fresh ContentValues, and the
    // caller's query decides which rows receive them.
    ContentValues values = new ContentValues();
    item.addUpdateData(values);
    // Returns the number of rows changed, taken from updateItems().
    return updateItems(query, values);
  }

  @WorkerThread
  public int updateItems(@NonNull final UpdateQuery query, @NonNull final ContentValues values) {
    // The query's where clause picks the rows; only the columns present in values are rewritten.
    return mDb.lowLevel().update(query, values);
  }

  @WorkerThread
  public int updateAllItems(@NonNull ContentValues values) {
    // Every row of the table gets the given column values, and the count of changed rows is
    // returned.
    return mDb.lowLevel().update(UPDATE_ALL_ITEMS, values);
  }

  @NonNull
  @WorkerThread
  public List<I> getItems(boolean distinct, String where, String[] whereArgs, String orderBy, int limit) {
    // Builds a one-off query on this manager's table from the raw SQL parts, then hands it to
    // getItems(Query).
    Query query = Query.builder()
                       .table(getTable())
                       .distinct(distinct)
                       .where(where)
                       .whereArgs((Object[]) whereArgs)
                       .orderBy(orderBy)
                       .limit(limit)
                       .build();
    return getItems(query);
  }

  @NonNull
  @WorkerThread
  public List<I> getItems(Query query) {
    // Rows come back as objects of getItemClass() through the type mapping registered with StorIO.
    return mDb.get().listOfObjects(getItemClass())
              .withQuery(query)
              .prepare()
              .executeAsBlocking();
  }

  @NonNull
  @WorkerThread
  public List<I> getAll() {
    return mDb.get().listOfObjects(getItemClass())
              .withQuery(GET_ALL_ITEMS)
              .prepare()
              .executeAsBlocking();
  }

  /**
   * May return null, as annotated, so callers must check before use.
   */
  @Nullable
  @WorkerThread
  public I getItem(Query query) {
    return mDb.get().object(getItemClass())
              .withQuery(query)
              .prepare()
              .executeAsBlocking();
  }

  @NonNull
  @WorkerThread
  public Cursor getCursor(RawQuery query) {
    // The caller owns the returned Cursor and must close it.
    return mDb.get().cursor()
              .withQuery(query)
              .prepare()
              .executeAsBlocking();
  }
}
