/*
 * Declares a public class with no fields or methods.
 */
package mine.model;

public class MineStub {
}
