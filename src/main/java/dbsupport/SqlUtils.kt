package dbsupport

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Minified name of androidx.sqlite's execSQL. */
object SqlUtils {
    @JvmStatic
    fun execSql(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
