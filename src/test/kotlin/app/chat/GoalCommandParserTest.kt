package app.chat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The composer's /goal command parsing (GoalCommandParser), branch by branch. */
class GoalCommandParserTest {
    @Test
    fun textThatIsNoGoalCommandGivesNull() {
        assertNull(GoalCommandParser.parseGoalCommand("Ship the release"))
        assertNull(GoalCommandParser.parseGoalCommand("/model"))
        // "/goals" is another word, not /goal with an argument.
        assertNull(GoalCommandParser.parseGoalCommand("/goals x"))
    }

    @Test
    fun aBareGoalCommandGivesAnEmptyArgument() {
        assertEquals("", GoalCommandParser.parseGoalCommand("/goal"))
        assertEquals("", GoalCommandParser.parseGoalCommand("  /Goal  "))
    }

    @Test
    fun oneSeparatorIsDroppedAndTheEndTrimmed() {
        assertEquals("pause", GoalCommandParser.parseGoalCommand("/goal pause"))
        // The prefix ignores case; only the first separator goes, so a further space stays.
        assertEquals(" buy milk", GoalCommandParser.parseGoalCommand("  /GOAL  buy milk "))
        // CRLF counts as one separator.
        assertEquals("line one\nline two", GoalCommandParser.parseGoalCommand("/goal\r\nline one\nline two\n"))
    }

    @Test
    fun aLongGoalComesThroughWhole() {
        // Over 4000 characters and code points (GoalCommandParser.isLongText): kept as given, its
        // trailing spaces too.
        val long = "x".repeat(2000) + "\n  " + "y".repeat(2001)
        assertEquals("$long  ", GoalCommandParser.parseGoalCommand("/goal $long  "))
        // 2001 surrogate pairs are 4002 chars but only 2001 code points: not long.
        assertEquals(false, GoalCommandParser.isLongText("\uD83D\uDE00".repeat(2001)))
    }
}
