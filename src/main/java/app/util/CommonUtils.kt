/*
 * Gathers unrelated helpers in one singleton: reflective method lookup and invocation that turn
 * failures into null, a check for whether a text view holds a password, card number, email or
 * similar field, a check that runs posted data through d.c, a factory for concurrent maps, and an
 * encoding step over a y6.d context. Each call to f either consumes one or two characters of
 * context.a starting at context.f and writes output through context.e, or writes a mode marker and
 * sets context.g without advancing. Apart from the two public flags, the members keep no state
 * between calls.
 */
package app.util

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import app.ui.listeners.d
import com.welratro.android.R
import com.google.android.gms.internal.measurement.uc
import com.google.gson.internal.ObjectConstructor
import analytics.d2_2
import analytics.f2_2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

object CommonUtils : y6.c, ObjectConstructor<Any>, d2_2 {

    val INDICATOR_ATTRS = intArrayOf(R.attr.indicatorColor, R.attr.indicatorName, R.attr.maxHeight, R.attr.maxWidth, R.attr.minHeight, R.attr.minWidth)

    var loopEnabled = false
    var debugEnabled = false

    /**
     * getDeclaredMethod sees only methods declared on cls itself, including non-public ones, but
     * not inherited ones; a missing method yields null instead of an exception.
     */
    fun findDeclaredMethod(cls: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? {
        return try {
            cls.getDeclaredMethod(name, *parameterTypes)
        } catch (e: NoSuchMethodException) {
            null
        }
    }

    /**
     * getMethod sees public methods, including inherited ones; a missing method yields null.
     */
    fun findPublicMethod(cls: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? {
        return try {
            cls.getMethod(name, *parameterTypes)
        } catch (e: NoSuchMethodException) {
            null
        }
    }

    /**
     * A non-null obj is cast to cls first, so an instance of another type throws
     * ClassCastException; a static method is called by passing null.
     */
    fun invokeMethod(method: Method, cls: Class<*>, obj: Any?, vararg args: Any?): Any? {
        val typeObj = if (obj != null) cls.cast(obj) else obj
        try {
            // Access and invocation failures are swallowed and become null, so a null result
            // cannot tell a failure from a method that returned null; other exceptions, such as
            // IllegalArgumentException, still propagate.
            return method.invoke(typeObj, *args)
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        }
        return null
    }

    /**
     * Returns true for a TextView that is a password field, holds a Luhn-valid card number, has a
     * person-name, postal-address or phone input type, or holds an email address; any other View
     * returns false.
     */
    fun isCardOrEmailField(view: View): Boolean {
        return if (view is TextView) {
            val text = w0.e_2.h(view)
            // Check password type or `PasswordTransformationMethod` is set.
            val isPassword = when {
                view.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD -> true
                view.transformationMethod is PasswordTransformationMethod -> true
                else -> false
            }
            // Check whether it's a credit card number
            val isCardNumber: Boolean
            // Whitespace is stripped first, so a grouped number like "4111 1111 1111 1111" counts
            // as 16 digits.
            val digitsOnly = text.replace("\\s".toRegex(), "")
            val digitCount = digitsOnly.count()
            // Credit card number must be 12 to 19 digits.
            isCardNumber = if (digitCount in 12..19) {
                var sum = 0
                var digitIsDouble = false
                var allDigits = true
                // Luhn check from the rightmost digit, doubling every second one; any non-digit
                // ends the loop and makes the result false. For 4111 1111 1111 1111, the eight
                // undoubled ones sum to 8, the seven doubled ones give 14, and the leading 4
                // doubles to 8, for a total of 30, which is divisible by 10.
                for (i in digitCount - 1 downTo 0) {
                    val c = digitsOnly[i]
                    if (!c.isDigit()) {
                        allDigits = false
                        break
                    }
                    var digit = Character.digit(c, 10)
                    require(digit >= 0) { "Char $c is not a decimal digit" }

                    if (digitIsDouble) {
                        digit *= 2
                        if (digit > 9) {
                            // A doubled digit above 9 is reduced to the sum of its digits: 7
                            // doubles to 14, and 14 % 10 + 1 gives 5.
                            digit = digit % 10 + 1
                        }
                    }
                    sum += digit
                    digitIsDouble = !digitIsDouble
                }
                allDigits && sum % 10 == 0
            } else {
                false
            }

            // The text is tested as an email only when none of the earlier cases apply: the field
            // needs an email input type, or non-empty text that matches the platform EMAIL_ADDRESS
            // pattern.
            if (!isPassword && !isCardNumber &&
                view.inputType != InputType.TYPE_TEXT_VARIATION_PERSON_NAME &&
                view.inputType != InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS &&
                view.inputType != InputType.TYPE_CLASS_PHONE) {
                // Check whether it's an email address.
                val isEmailAddress = when {
                    view.inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS -> true
                    text.isEmpty() -> false
                    else -> android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches()
                }
                isEmailAddress
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * Passes 30 zero-valued floats and the posted data to d.c. A null result or a null first entry
     * counts as "none", and any other first entry makes this return true.
     */
    fun hasIntegrityIssue(postData: String): Boolean {
        val params = FloatArray(30)
        for (i in 0 until params.size) {
            params[i] = 0.0f
        }
        val result = d.c(
            d.a_2.MTML_INTEGRITY_DETECT,
            arrayOf(params),
            arrayOf(postData)
        )
        val type = result?.get(0) ?: "none"
        return "none" != type
    }

    /**
     * Returns a new empty ConcurrentHashMap on each call, so no map is shared between callers.
     */
    override fun construct(): Any {
        return ConcurrentHashMap<Any, Any>()
    }

    override fun f(context: y6.d) {
        val msg = context.a
        val length = msg.length
        var pos = context.f
        // Count the consecutive digits starting at the current position.
        var digitCount = 0
        // Counts the run of digits starting at context.f; the code below uses only whether that
        // run reaches two.
        if (pos < length) {
            var ch = msg[pos]
            while (ch in '0'..'9' && pos < length) {
                digitCount++
                pos++
                if (pos < length) {
                    ch = msg[pos]
                }
            }
        }
        if (digitCount >= 2) {
            // Two digits are packed into a single codeword.
            val first = msg[context.f]
            val second = msg[context.f + 1]
            if (first !in '0'..'9' || second !in '0'..'9') {
                throw IllegalArgumentException("not digits: $first$second")
            }
            // Packs the pair as 130 plus the two-digit number: "12" gives 1 * 10 + 2 + 130 = 142,
            // and "99" gives 229.
            context.e(((second - '0') + (first - '0') * 10 + 130).toChar())
            context.f += 2
            return
        }
        val currentChar = context.b()
        val mode = b7.d.j(msg, context.f, 0)
        // A non-zero mode writes only its marker and sets context.g, without advancing context.f,
        // so the current character is left for the next call. Any value outside 1 to 5 throws.
        if (mode != 0) {
            // Switch to another encodation mode.
            when (mode) {
                1 -> {
                    context.e('\u00e6')
                    context.g = 1
                }
                2 -> {
                    context.e('\u00ef')
                    context.g = 2
                }
                3 -> {
                    context.e('\u00ee')
                    context.g = 3
                }
                4 -> {
                    context.e('\u00f0')
                    context.g = 4
                }
                5 -> {
                    context.e('\u00e7')
                    context.g = 5
                }
                else -> throw IllegalStateException("Illegal mode: $mode")
            }
            return
        }
        if (b7.d.h(currentChar)) {
            // Extended characters are written after an upper shift codeword.
            context.e('\u00eb')
            // The character is written as its code minus 127: a character with code 200 is written
            // as 73.
            context.e((currentChar.code - 128 + 1).toChar())
            context.f++
            return
        }
        // The character is written as its code plus one: 'A' (65) becomes 66.
        context.e((currentChar.code + 1).toChar())
        context.f++
    }

    override fun zza(): Any? {
        f2_2.a
        return uc.d_3.zza().zze()
    }
}
