package us.tallerio.db;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.realm.RealmModel;
import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Builds a Realm query from equality conditions and an optional sort, then runs it through
 * RealmRx. Conditions are kept in a HashMap, so there is one value per field name and their order
 * is unspecified.
 */
public final class QueryBuilder<Model extends RealmModel> {
  final Class<Model> modelClass;

  final Map<String, Object> conditions = new HashMap<>();

  /**
   * Null means no sort. Only the last ascending or descending call takes effect.
   */
  volatile SortSpec sortSpec = null;

  QueryBuilder(Class<Model> modelClass) {
    this.modelClass = modelClass;
  }

  /**
   * Sort query results in ascending order
   *
   * @param fieldName the field name for sorting
   * @return this query builder
   */
  public QueryBuilder<Model> ascending(String fieldName) {
    sortSpec = new SortSpec(fieldName, Sort.ASCENDING);
    return this;
  }

  /**
   * delete all entities that satisfies this query
   *
   * @return Completable to delete all entities
   */
  public Completable deleteAll() {
    return RealmRx.deleteAll(this);
  }

  /**
   * Sort query results in descending order
   *
   * @param fieldName the field name for sorting
   * @return this query builder
   */
  public QueryBuilder<Model> descending(String fieldName) {
    sortSpec = new SortSpec(fieldName, Sort.DESCENDING);
    return this;
  }

  /**
   * Set condition of query
   *
   * @param name the field name to be tested
   * @param value value to be tested
   * @return this query builder
   */
  public QueryBuilder<Model> equalTo(String name, Object value) {
    // A second call with the same name replaces the earlier value rather than adding another
    // condition.
    conditions.put(name, value);
    return this;
  }

  /**
   * Short form of {@link #equalTo(String, Object)}.
   */
  public QueryBuilder<Model> e(String name, Object value) {
    return equalTo(name, value);
  }

  /**
   * @return find all items that satisfy this query
   */
  public Single<List<Model>> findAll() {
    return RealmRx.findAll(this);
  }

  /**
   * @return find the first item that satisfy this query
   */
  public Maybe<Model> findFirst() {
    return RealmRx.findFirst(this);
  }

  @Override public String toString() {
    // The sort spec is not included, so two builders that differ only in sort print the same.
    return "class: " + modelClass.toString() + " map: " + conditions.toString();
  }

  static class SortSpec {

    @Nonnull final String fieldName;
    @Nonnull final Sort sortOrder;

    SortSpec(@Nonnull String fieldName, @Nonnull Sort sortOrder) {
      this.fieldName = fieldName;
      this.sortOrder = sortOrder;
    }
  }
}
