/*
 * Runs a list of commands in one sh process and hands each line of its standard output to a
 * callback. All commands are written to the shell's input one per line, followed by exit, before
 * any output is read, so func runs on the calling thread only after everything is sent. Exceptions
 * are printed and swallowed; finally closes both streams and destroys the process.
 */
package com.renvozo.library.util.crash

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader

/**
 * Java doc:For Executing command.
 */
object ShellExecutor {

    private const val COMMAND_SH: String = "sh"
    private const val COMMAND_LINE_END = "\n"
    private const val COMMAND_EXIT = "exit$COMMAND_LINE_END"

    fun execute(commands: ArrayList<String>, func: (String) -> Unit) {
        var process: Process? = null
        var dataOutputStream: DataOutputStream? = null
        var bufferedReader: BufferedReader? = null

        try {
            process = Runtime.getRuntime().exec(COMMAND_SH)
            dataOutputStream = DataOutputStream(process.outputStream)

            for (command: String in commands) {
                dataOutputStream.write(command.toByteArray())
                dataOutputStream.writeBytes(COMMAND_LINE_END)
                dataOutputStream.flush()
            }

            // Exit makes the shell end after the commands, so readLine eventually returns null and
            // the loop stops.
            dataOutputStream.writeBytes(COMMAND_EXIT)
            dataOutputStream.flush()

            bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            while (true) {
                // Only standard output is read; error output never reaches func.
                val readLine: String = bufferedReader.readLine() ?: break
                func(readLine)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            try {
                dataOutputStream?.close()
                bufferedReader?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

            process?.destroy()
        }
    }
}
