package app.chat

import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The blocks MarkdownKt.Markdown split a message into, one under another: code blocks, headings,
 * lists, tables and paragraphs, the text ones through MarkdownKt.MarkdownText.
 */
@Composable
fun MarkdownBlocks(blocks: List<*>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (block in blocks) {
            when (block) {
                is CodeBlockElement -> MarkdownKt.CodeBlock(block, currentComposer, 0)
                is TableElement -> MarkdownKt.MarkdownTable(block, currentComposer, 0)
                is HeadingElement -> {
                    val typography = MaterialTheme.typography
                    val style = when (block.level) {
                        1 -> typography.titleLarge
                        2 -> typography.titleMedium
                        else -> typography.titleSmall
                    }
                    MarkdownKt.MarkdownText(block.text, style.copy(fontWeight = FontWeight.Bold), currentComposer, 0, 0)
                }
                is ListElement -> Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    for (item in block.items) {
                        Row(Modifier.padding(start = (item.indent * 4).dp)) {
                            MarkdownKt.MarkdownText(item.bullet + " ", MaterialTheme.typography.bodyLarge, currentComposer, 0, 0)
                            MarkdownKt.MarkdownText(item.text, MaterialTheme.typography.bodyLarge, currentComposer, 0, 0)
                        }
                    }
                }
                is ParagraphElement -> MarkdownKt.MarkdownText(block.text, MaterialTheme.typography.bodyLarge, currentComposer, 0, 0)
            }
        }
    }
}

/**
 * A table's cells in a grid that scrolls sideways; each column gets at least a third of the width
 * the table has, so narrow tables fill the line.
 */
@Composable
fun MarkdownTableGrid(scope: BoxWithConstraintsScope, table: TableElement) {
    val columns = table.header.size.coerceAtLeast(1)
    val cellWidth = maxOf(scope.maxWidth / columns, scope.maxWidth / 3)
    val border = MaterialTheme.colorScheme.outlineVariant
    Column(Modifier.horizontalScroll(rememberScrollState())) {
        (listOf(table.header) + table.rows).forEachIndexed { rowIndex, row ->
            Row {
                for (cell in row) {
                    val style = if (rowIndex == 0) {
                        MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
                    } else {
                        MaterialTheme.typography.bodyMedium
                    }
                    Column(Modifier.width(cellWidth).border(0.5.dp, border).padding(6.dp)) {
                        MarkdownKt.MarkdownText(cell, style, currentComposer, 0, 0)
                    }
                }
            }
        }
    }
}
