package com.zenlatia.qrreader.activities

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** MainActivity's screen: the tab's content above a bottom bar of the four tabs, switched by fragment tag. */
@Composable
fun MainScreen(currentTag: MutableState<String>) {
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(currentTag.value)
        }
        Row(Modifier.fillMaxWidth().background(Color(0xFF1E3A8A))) {
            for ((label, tag) in TABS) {
                val selected = currentTag.value == tag
                Box(
                    Modifier.weight(1f).clickable { currentTag.value = tag }.padding(vertical = 16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(label, color = if (selected) Color.Yellow else Color.White)
                }
            }
        }
    }
}

private val TABS = listOf(
    "Scan" to "ScannerFragment",
    "History" to "HistoryFragment",
    "Create" to "CreateFragment",
    "Settings" to "SettingsFragment",
)
