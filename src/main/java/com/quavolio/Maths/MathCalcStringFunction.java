/*
 * Evaluates a math expression given as text in args[0] with the exp4j library and returns its
 * value to the caller as a number. Building the expression comes first and calculating it second.
 * A failure in either step is printed to the console and makes the result null. The built
 * expression is kept in a field and replaced on each call.
 */
package com.quavolio.Maths;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import de.congrace.exp4j.Calculable;
import de.congrace.exp4j.ExpressionBuilder;
import de.congrace.exp4j.UnknownFunctionException;
import de.congrace.exp4j.UnparsableExpressionException;

import java.util.EmptyStackException;

public class MathCalcStringFunction implements FREFunction {
    private Calculable cal;

    @Override // com.adobe.fre.FREFunction
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // Unknown functions and unparsable text fail here, before calculate runs; an operator
            // that lacks an operand, such as "2+", fails only in calculate. Both are logged only
            // and never reach the caller.
            this.cal = new ExpressionBuilder(args[0].getAsString()).build();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            System.out.println(e.toString());
            return null;
        } catch (UnknownFunctionException e) {
            e.printStackTrace();
            System.out.println(e.toString());
            return null;
        } catch (UnparsableExpressionException e) {
            e.printStackTrace();
            System.out.println(e.toString());
            return null;
        } catch (FRETypeMismatchException e) {
            e.printStackTrace();
            System.out.println(e.toString());
            return null;
        } catch (FREInvalidObjectException e) {
            e.printStackTrace();
            System.out.println(e.toString());
            return null;
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
            System.out.println(e.toString());
            return null;
        }
        // This is reached only after a successful build, so cal holds this call's expression and
        // not one left from an earlier call.
        FREObject object;
        try {
            // For example, "2+3*4" calculates to 14.0, and that double is wrapped as a numeric
            // FREObject.
            object = FREObject.newObject(this.cal.calculate());
            System.out.println(object);
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
            System.out.println(e.toString());
            // Null tells the caller the text could not be evaluated; the reason appears only in
            // the console output.
            object = null;
        } catch (EmptyStackException e) {
            e.printStackTrace();
            System.out.println(e.toString());
            object = null;
        }
        return object;
    }
}
