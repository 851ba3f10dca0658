#!/usr/bin/env python3
"""Writes a hand-written view binding class in the style of src/main/java/com/privero/news/databinding.
usage: binding.py ClassName layout_name RootType field[=id]:Type ...   (dev-time only; not used by the build)
Types are fully qualified (android.widget.TextView); a type ending in Binding is an <include> bound
with that binding class; a field whose id is @root is the root view itself."""
import sys, os
cls, layout, root = sys.argv[1], sys.argv[2], sys.argv[3]
fields = []
for a in sys.argv[4:]:
    name, typ = a.rsplit(':', 1)
    field, _, vid = name.partition('=')
    fields.append((field, vid or field, typ))
short = lambda t: t.rsplit('.', 1)[-1]
imports = {'android.view.LayoutInflater', 'android.view.View', 'android.view.ViewGroup',
           'androidx.annotation.NonNull', 'androidx.annotation.Nullable', 'androidx.viewbinding.ViewBinding',
           'com.privero.news.R', root}
if any(v != '@root' for _, v, _ in fields):
    imports.add('androidx.viewbinding.ViewBindings')
for _, _, t in fields:
    if '.' in t:
        imports.add(t)
groups = [sorted(i for i in imports if i.startswith('android.')),
          sorted(i for i in imports if i.startswith('androidx.')),
          sorted(i for i in imports if not i.startswith('android.') and not i.startswith('androidx.'))]
R = short(root)
o = ['package com.privero.news.databinding;', '']
for g in groups:
    if g:
        o += [f'import {i};' for i in g] + ['']
o += ['/**', f' * View references for {layout}. The constructor is private, so instances come only from',
      ' * inflate or bind.', ' */', f'public final class {cls} implements ViewBinding {{',
      '  @NonNull', f'  private final {R} rootView;', '']
for f, _, t in fields:
    o += ['  @NonNull', f'  public final {short(t)} {f};', '']
params = ', '.join([f'@NonNull {R} rootView'] + [f'@NonNull {short(t)} {f}' for f, _, t in fields])
o += [f'  private {cls}({params}) {{', '    this.rootView = rootView;']
o += [f'    this.{f} = {f};' for f, _, _ in fields]
o += ['  }', '', '  @Override', '  @NonNull', f'  public {R} getRoot() {{', '    return rootView;', '  }', '',
      '  @NonNull', f'  public static {cls} inflate(@NonNull LayoutInflater inflater) {{',
      '    return inflate(inflater, null, false);', '  }', '', '  @NonNull',
      f'  public static {cls} inflate(@NonNull LayoutInflater inflater,',
      '      @Nullable ViewGroup parent, boolean attachToParent) {',
      f'    View root = inflater.inflate(R.layout.{layout}, parent, false);',
      '    if (attachToParent) {', '      parent.addView(root);', '    }', '    return bind(root);', '  }', '',
      '  @NonNull', f'  public static {cls} bind(@NonNull View rootView) {{']
args = ', '.join([f'({R}) rootView'] + [(f'binding_{f}' if short(t).endswith('Binding') else f) for f, _, t in fields])
lookups = [(f, v, t) for f, v, t in fields if v != '@root']
if lookups:
    o += ['    // The body of this method is generated in a way you would not otherwise write.', '    int id;', '    missingId: {']
    for f, v, t in lookups:
        o += [f'      id = R.id.{v};']
        if short(t).endswith('Binding'):
            o += [f'      View {f} = ViewBindings.findChildViewById(rootView, id);', f'      if ({f} == null) {{',
                  '        break missingId;', '      }', f'      {short(t)} binding_{f} = {short(t)}.bind({f});', '']
        else:
            o += [f'      {short(t)} {f} = ViewBindings.findChildViewById(rootView, id);', f'      if ({f} == null) {{',
                  '        break missingId;', '      }', '']
    for f, v, t in fields:
        if v == '@root':
            o += [f'      {short(t)} {f} = ({short(t)}) rootView;', '']
    o += [f'      return new {cls}({args});', '    }',
          '    String missingId = rootView.getResources().getResourceName(id);',
          '    throw new NullPointerException("Missing required view with ID: ".concat(missingId));', '  }', '}', '']
else:
    for f, v, t in fields:
        o += [f'    {short(t)} {f} = ({short(t)}) rootView;']
    o += [f'    return new {cls}({args});', '  }', '}', '']
out = os.path.join(os.path.dirname(__file__), '..', 'src/main/java/com/privero/news/databinding', cls + '.java')
open(out, 'w').write('\n'.join(o))
print(os.path.normpath(out))
