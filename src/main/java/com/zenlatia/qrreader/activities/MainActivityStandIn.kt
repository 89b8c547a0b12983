// TEMPORARY (H6): stands for MainActivity.kt while that file is out of this branch's build; delete when it builds.
package com.zenlatia.qrreader.activities

class MainActivity : androidx.activity.ComponentActivity()
