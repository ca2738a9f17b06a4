package base

/**
 * The common supertype of the app's repositories; each subclass keeps its own sources.
 */
abstract class BaseRepository
