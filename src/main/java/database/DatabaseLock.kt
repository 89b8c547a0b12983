package database

/** Monitor guarding the creation of the single BarcodeDatabaseFactory instance. */
class DatabaseLock
