/*
 * Routes calls made on Screen2's ModuleMethods back to the owning form. Kawa calls a matchN method
 * to check the arguments and record them in the CallContext, and an applyN method to run the call.
 * Both switch on the selector number that Screen2's constructor gave the method, and hand unknown
 * selectors to ModuleBody. The form field must be set before any call, and Screen2's constructor
 * sets it right after creating the frame.
 */
package valvadex.ai_Booters88.AutoTextbyNerdTap;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Every override handles its own selectors and passes the rest to ModuleBody's default.
 */
public class Screen2Frame extends ModuleBody {
    /**
     * Owning form. Every case that needs an instance method calls through this field.
     */
    Screen2 form;

    Screen2Frame() {
    }

    /**
     * One-argument calls: selector 1 logs, 3 looks up with the FALSE default, 5 tests binding and
     * boxes the answer as Boolean, 10 queues a promise, and 11 processes an exception. A failed
     * Symbol cast is reported as WrongType at argument 1.
     */
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                this.form.androidLogForm(obj);
                return Values.empty;
            case 3:
                try {
                    return this.form.lookupInFormEnvironment((Symbol) obj);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
            case 5:
                try {
                    return this.form.isBoundInFormEnvironment((Symbol) obj) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
            case 10:
                this.form.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 11:
                this.form.processException(obj);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Checks one argument before apply1 runs. Selectors 3 and 5 need a Symbol and 11 needs a
     * Throwable, while 1 and 10 accept anything. On success the argument, the procedure and a
     * count of 1 are stored in the CallContext and 0 is returned; a refused argument returns a
     * nonzero code instead.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
            // Cases placed after default are still reached by value, because a switch selects its
            // case by label, not by position.
            case 3:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 10:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                // apply1 does no check of its own for this selector; processException casts its
                // argument to Throwable itself.
                if (!(obj instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
        }
    }

    /**
     * Two-argument calls: selector 2 binds a symbol in the form environment, 3 looks up with an
     * explicit default, 6 binds a global, 7 and 9 queue an event pair or a global, and 13 resolves
     * a handler.
     */
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2:
                try {
                    this.form.addToFormEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
            // Unlike selector 3 in apply1, which uses FALSE, this form passes on the caller's own
            // default.
            case 3:
                try {
                    return this.form.lookupInFormEnvironment((Symbol) obj, obj2);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
            default:
                return super.apply2(moduleMethod, obj, obj2);
            case 6:
                try {
                    this.form.addToGlobalVarEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
            case 7:
                this.form.addToEvents(obj, obj2);
                return Values.empty;
            case 9:
                this.form.addToGlobalVars(obj, obj2);
                return Values.empty;
            // The names are passed through untyped; lookupHandler converts them with toString.
            case 13:
                return this.form.lookupHandler(obj, obj2);
        }
    }

    /**
     * Mirrors apply2. Selectors 2, 3 and 6 require a Symbol first argument; 7, 9 and 13 accept any
     * pair. The second argument is never checked.
     */
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 3:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
            case 6:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 13:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
        }
    }

    /**
     * Four-argument calls: selector 8 queues a component descriptor and 12 dispatches an event.
     * For 12 the casts are nested, so a failure names its own argument position, 1 through 4, in
     * the WrongType.
     */
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                // No checks here: any four values are queued as given.
                this.form.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 12:
                try {
                    Component component = (Component) obj;
                    try {
                        String componentName = (String) obj2;
                        try {
                            String eventName = (String) obj3;
                            try {
                                // The boolean result is boxed, because ModuleMethod calls return
                                // an object.
                                return this.form.dispatchEvent(component, componentName, eventName, (Object[]) obj4) ? Boolean.TRUE : Boolean.FALSE;
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchEvent", 4, obj4);
                            }
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 3, obj3);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, obj2);
                    }
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    /**
     * Checks dispatchEvent's arguments in order (Component, String, String, Object[]) and stops at
     * the first mismatch with a distinct code for that position. Values accepted before the
     * mismatch stay stored in the CallContext. Selector 8 accepts any four values.
     */
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
            case 12:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
        }
    }

    /**
     * No-argument calls, selectors 14 to 38. The init thunks and setScreenProperties call
     * Screen2's static methods, while $define and the six click selectors call the instance
     * through form. For example, a Facebookbutton click dispatched by the form arrives here as
     * selector 19.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 14:
                return Screen2.nullValue();
            case 15:
                // $define has no result, so the empty Values is returned.
                this.form.$define();
                return Values.empty;
            case 16:
                return Screen2.setScreenProperties();
            case 17:
                return Screen2.initFacebookButtonRepl();
            case 18:
                return Screen2.initFacebookButton();
            case 19:
                // Click handlers are instance methods and run on the owning form.
                return this.form.Facebookbutton$Click();
            case 20:
                return Screen2.initPinterestButtonRepl();
            case 21:
                return Screen2.initPinterestButton();
            case 22:
                return this.form.PinterestButton$Click();
            case 23:
                return Screen2.initTwitterButtonRepl();
            case 24:
                return Screen2.initTwitterButton();
            case 25:
                return this.form.TwitterButton$Click();
            case 26:
                return Screen2.initGoogleButtonRepl();
            case 27:
                return Screen2.initGoogleButton();
            case 28:
                return this.form.GoogleButton$Click();
            case 29:
                return Screen2.initButton1Repl();
            case 30:
                return Screen2.initButton1();
            case 31:
                return this.form.Button1$Click();
            case 32:
                return Screen2.initBackButtonRepl();
            case 33:
                return Screen2.initBackButton();
            case 34:
                return this.form.BackButton$Click();
            case 35:
                return Screen2.initSoundRepl();
            case 36:
                return Screen2.initSound();
            case 37:
                return Screen2.initActivityStarterRepl();
            case 38:
                return Screen2.initActivityStarter();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts every no-argument selector from 14 to 38 without checks, recording only the
     * procedure and a zero count.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
